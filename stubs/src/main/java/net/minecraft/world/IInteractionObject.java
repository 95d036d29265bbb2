// Stand-in for the host (Minecraft 1.8 / Forge): something that opens a container for a player.
package net.minecraft.world;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;

public interface IInteractionObject {
    Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer player);

    String func_174875_k();

    String func_70005_c_();

    boolean func_145818_k_();
}
