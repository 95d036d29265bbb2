// Stand-in for the host (Minecraft 1.8 / Forge): a chest's container, opening and closing its inventory.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerChest extends Container {
    private final IInventory lowerChestInventory;

    public ContainerChest(IInventory playerInventory, IInventory chestInventory, EntityPlayer player) {
        // No slots are built here; the host adds the chest's and the player's.
        this.lowerChestInventory = chestInventory;
        chestInventory.func_174889_b(player);
    }

    public IInventory func_85151_d() {
        return lowerChestInventory;
    }

    public boolean func_75145_c(EntityPlayer player) {
        return lowerChestInventory.func_70300_a(player);
    }

    public void func_75134_a(EntityPlayer player) {
        super.func_75134_a(player);
        lowerChestInventory.func_174886_c(player);
    }
}
