// Stand-in for the host (Minecraft 1.8 / Forge): pre-init, with the suggested configuration file.
package net.minecraftforge.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent extends FMLStateEvent {
    private final File configFile;

    public FMLPreInitializationEvent(File configFile) {
        this.configFile = configFile;
    }

    public File getSuggestedConfigurationFile() {
        return configFile;
    }
}
