// Stand-in for the host (Minecraft 1.8 / Forge): a player's block interaction settings.
package net.minecraft.server.management;

public class ItemInWorldManager {
    /** Forge: how far the player reaches blocks. */
    public double getBlockReachDistance() {
        return 5.0D;
    }
}
