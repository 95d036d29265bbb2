// Stand-in for the host (Minecraft 1.8 / Forge): the client or the server side.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
