/*
 * Pickaxe item whose tooltip names, according to two Helper flags, the tools that can break
 * armoured blocks, and whose harvest check accepts only blocks listed in Reg.blocksList.
 */
package com.melrenex.bunkermod.tools;

import com.melrenex.bunkermod.Helper;
import com.melrenex.bunkermod.init.Reg;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

public class ArmouredPickaxe extends ItemPickaxe {

    public ArmouredPickaxe(Item.ToolMaterial toolMaterial) {
        super(toolMaterial);
        func_77625_d(1);
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List tooltip, boolean advanced) {
        // The two added lines read as one sentence, with each flag that is set inserting its
        // pickaxe into it; super then appends the default tooltip lines.
        tooltip.add(EnumChatFormatting.GREEN + "Only this hammer" + (Helper.diamondPickaxeFlag?" and Diamond Pickaxe":""));
        tooltip.add(EnumChatFormatting.GREEN + (Helper.ironPickaxeFlag?" and Iron Pickaxe":"") + " can break armoured blocks");
        super.func_77624_a(stack, playerIn, tooltip, advanced);
    }

    /**
     * Harvesting depends only on list membership, not on the tool material, so any block absent
     * from Reg.blocksList yields false.
     */
    public boolean canHarvestBlock(Block block, ItemStack itemStack) {
        return Reg.blocksList.contains(block);
    }


}
