// Stand-in for the host (Minecraft 1.8 / Forge): a connection; only its type is used here.
package net.minecraft.network;

public class NetworkManager {
}
