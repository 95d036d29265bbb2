/*
 * Backs SafeGui with a container that keeps the chest inventory, derives a row count from it,
 * calls that inventory's func_174886_c when closed and lets every player use it.
 */
package com.melrenex.bunkermod.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;

public class SafeContainer extends Container
{
    private IInventory lowerChestInventory;
    private int numRows;

    public SafeContainer(IInventory playerInventory, IInventory chestInventory)
    {
        this.lowerChestInventory = chestInventory;
        // Integer division, so a value of 27 gives 3 rows and 26 gives 2.
        this.numRows = chestInventory.func_70302_i_() / 9;
    }

    public void func_75134_a(EntityPlayer playerIn)
    {
        super.func_75134_a(playerIn);
        this.lowerChestInventory.func_174886_c(playerIn);
    }

    /**
     * Determines whether supplied player can use this container
     */
    public boolean func_75145_c(EntityPlayer playerIn)
    {
        return true;
    }
}
