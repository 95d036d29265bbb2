/*
 * For the armouredSteelDust instance only, using this item on a block calls func_149711_c(2.0F) on
 * that block's type before the normal item-use handling runs. The call acts on the shared Block
 * object, so it affects every position holding that block, not just the clicked one.
 */
package com.melrenex.bunkermod.items;

import com.melrenex.bunkermod.Helper;
import com.melrenex.bunkermod.init.Reg;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class ArmouredItems extends Item {

	
	@Override
	public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
		if (this == Reg.armouredSteelDust && world.func_180495_p(pos).func_177230_c() != null) {
			Block block = world.func_180495_p(pos).func_177230_c();
			block.func_149711_c(2.0F);
			if (Helper.isDebug)
				System.out.println("Hardenss set " + block.func_149739_a() + " " + pos.toString() + (world.field_72995_K ? " | client" : " | server"));

		}

		// The superclass result is returned, so the use goes on as it would without this override.
		return super.onItemUseFirst(stack, player, world, pos, side, hitX, hitY, hitZ);
	}
}
