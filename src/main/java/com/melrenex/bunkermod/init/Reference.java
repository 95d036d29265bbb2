/*
 * Holds constants for the mod id, display name, version and the class names of the client and
 * server proxies.
 */
package com.melrenex.bunkermod.init;

public class Reference {
    public static final String MODID = "bunkermod";
    public static final String MOD_NAME = "bunkermod";
    public static final String VERSION = "2.0";
    public static final String CLIENT_PROXY = "com.melrenex.bunkermod.proxy.ClientProxy";
    public static final String SERVER_PROXY = "com.melrenex.bunkermod.proxy.CommonProxy";

}
