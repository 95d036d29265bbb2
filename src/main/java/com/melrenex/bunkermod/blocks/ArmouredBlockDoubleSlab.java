/*
 * A full armoured block made of two slabs, whose drop and pick item is the single slab item from
 * Reg.armouredBlockSlab. A normal harvest runs the slab's own drop routine twice at this position,
 * and a silk-touch harvest drops this block's own stack. Both kinds of harvest are gated by
 * Helper.harvestEvent, the same way the chest, fence and gate are.
 */
package com.melrenex.bunkermod.blocks;

import com.melrenex.bunkermod.Helper;
import com.melrenex.bunkermod.init.Reg;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ArmouredBlockDoubleSlab extends ModBaseBlock {

	public ArmouredBlockDoubleSlab(Material material, float hardnessModifier) {
		super(material, hardnessModifier);

	}

	@Override
	/**
	 * Items dropped without silkTouch
	 */
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return getItem();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public Item func_180665_b(World worldIn, BlockPos pos) {
		return getItem();
	}

	/**
	 * Shared by both item lookups above, so the drop and the pick item are the same slab item.
	 */
	private Item getItem() {
		return Item.func_150898_a(Reg.armouredBlockSlab);

	}

	@Override
	public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te) {

		// Every harvest goes through modHarvestBlock.
		modHarvestBlock(worldIn, player, pos, state, te);
	}

	public void modHarvestBlock(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te) {
		// When Helper.harvestEvent returns false nothing more happens: no stat is added and
		// nothing drops.
		if (!Helper.harvestEvent(this, player))
			return;
		player.func_71029_a(StatList.field_75934_C[func_149682_b(this)]);
		player.func_71020_j(0.025F);

		// Silk branch: the one stack from func_180643_i goes into a list, and fireBlockHarvesting
		// may change that list. Each stack left in it is then dropped.
		if (this.canSilkHarvest(worldIn, pos, worldIn.func_180495_p(pos), player) && EnchantmentHelper.func_77502_d(player)) {
			ArrayList<ItemStack> items = new ArrayList<ItemStack>();
			ItemStack itemstack = this.func_180643_i(state);

			if (itemstack != null) {
				items.add(itemstack);
			}

			ForgeEventFactory.fireBlockHarvesting(items, worldIn, pos, worldIn.func_180495_p(pos), 0, 1.0f, true, player);
			for (ItemStack is : items) {
				this.func_180635_a(worldIn, pos, is);
			}
		} else {
			// harvesters holds the player only while the drops are made, and is cleared afterwards
			// so the player does not carry over to a later harvest.
			harvesters.set(player);
			int fortune = EnchantmentHelper.func_77517_e(player);
			// The slab's default state is used, not this block's state, so the drops are worked
			// out as for a plain slab.
			Reg.armouredBlockSlab.func_176226_b(worldIn, pos, Reg.armouredBlockSlab.func_176223_P(), fortune);

			// The second call makes one double slab yield two slabs' worth of drops, each with the
			// same fortune level.
			Reg.armouredBlockSlab.func_176226_b(worldIn, pos, Reg.armouredBlockSlab.func_176223_P(), fortune);
			harvesters.set(null);
		}

	}
}
