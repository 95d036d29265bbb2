// Stand-in for the host (Minecraft 1.8 / Forge): what a player may do.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean field_75098_d;
}
