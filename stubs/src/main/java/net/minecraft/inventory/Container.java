// Stand-in for the host (Minecraft 1.8 / Forge): what a player has open; it has no slot list here.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

public abstract class Container {
    public void func_75134_a(EntityPlayer player) {
    }

    public abstract boolean func_75145_c(EntityPlayer player);
}
