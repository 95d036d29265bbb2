/*
 * An armoured fence whose hardness is Helper.hardnessDefault divided by its modifier. That value
 * is set again each time one is added to the world. It links to blocks of its own type, to five
 * listed fence gates, and to neighbours chosen by material or by being Reg.armouredFenceGate. Its
 * harvest is gated by Helper.harvestEvent, and it reports left-clicks to Helper.onClickedEvent
 * before the usual handling.
 */
package com.melrenex.bunkermod.blocks;

import com.melrenex.bunkermod.Helper;
import com.melrenex.bunkermod.init.Reg;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class ArmouredFence extends BlockFence implements IBunkermodBlock {
	/**
	 * The default 1 is always replaced by the constructor value, and it is read only when hardness
	 * is set.
	 */
	float hardnessModifier = 1;

	public ArmouredFence(Material material, float hardnessModifier) {
		super(material);
		this.hardnessModifier = hardnessModifier;
	}

	@Override
	public void func_180649_a(World world, BlockPos pos, EntityPlayer player) {
		Helper.onClickedEvent(this, player);
		// Helper is told first, then the usual fence handling runs.
		super.func_180649_a(world, pos, player);
	}

	public boolean func_176524_e(IBlockAccess worldIn, BlockPos pos) {
		Block block = worldIn.func_180495_p(pos).func_177230_c();
		// When func_76218_k is true, any material except Material.field_151572_C connects. When it
		// is false, only Reg.armouredFenceGate connects.
		Material material = block.func_149688_o();
		// Another block of this same type, or one of these five fence gates, always connects.
		// Otherwise the neighbour's material decides, and Reg.armouredFenceGate counts when that
		// material test fails.
		return block != this && (block != Blocks.field_180390_bo && block != Blocks.field_180387_bt && block != Blocks.field_180392_bq && block != Blocks.field_180385_bs && block != Blocks.field_180391_bp) ? (material.func_76218_k() ? material != Material.field_151572_C : block == Reg.armouredFenceGate) : true;
	}

	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
		// Hardness is set on the shared block object each time one is added. For example, a
		// modifier of 2 halves Helper.hardnessDefault, and 0 gives an infinite or NaN hardness
		// rather than an exception.
		func_149711_c(Helper.hardnessDefault / hardnessModifier);
		// Resistance is the same fixed Helper value whatever the modifier is.
		func_149752_b(Helper.resistance);
		super.func_176213_c(worldIn, pos, state);
	}

	@Override
	public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te) {
		// Every harvest goes through modHarvestBlock.
		modHarvestBlock(worldIn, player, pos, state, te);
	}

	public void modHarvestBlock(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te) {
		// When Helper.harvestEvent returns false nothing more happens, and the fence gives no stat
		// and no drops.
		if (!Helper.harvestEvent(this, player))
			return;
		player.func_71029_a(StatList.field_75934_C[func_149682_b(this)]);
		player.func_71020_j(0.025F);

		// Silk branch: fireBlockHarvesting may change the one-stack list before each stack left in
		// it is dropped.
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
			// harvesters holds the player only while the drops are made.
			harvesters.set(player);
			int fortune = EnchantmentHelper.func_77517_e(player);
			func_176226_b(worldIn, pos, state, fortune);
			harvesters.set(null);
		}

	}

}
