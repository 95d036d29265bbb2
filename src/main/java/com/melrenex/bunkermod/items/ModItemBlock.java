/*
 * An ItemBlock whose tooltip shows each object given at construction as its own line, placed
 * before any lines the superclass adds.
 */
package com.melrenex.bunkermod.items;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ModItemBlock extends ItemBlock {

    String desc = "";
    Object[] arg = null;
    int numberOfLines = 1;
    public ModItemBlock(Block block, Object... objects) {
        super(block);
        this.arg = objects;

    }

    /**
     * toArray makes a new array, so later changes to the list don't reach the tooltip.
     */
    public ModItemBlock(Block block, ArrayList<Object> objects) {
        super(block);

        this.arg = objects.toArray();
    }
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List tooltip, boolean advanced) {
        // arg is null only when a caller passes a null array to the varargs constructor.
        if (this.arg != null) {
            for (int i = 0; i < this.arg.length; i++) {
                tooltip.add(this.arg[i]);
            }
        }
        super.func_77624_a(stack, playerIn, tooltip, advanced);
    }

}
