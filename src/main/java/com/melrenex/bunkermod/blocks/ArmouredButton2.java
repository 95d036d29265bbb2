/*
 * A block that works like a timed button. Right-clicking it while off sets ISON, notifies its
 * neighbours and schedules a tick Helper.timeOfButtonActive later. On the server that tick turns
 * it off again and notifies the neighbours once more. While ISON is set it gives power 15 on every
 * side. A left-click passes the player through Helper's message and click handlers, and stores the
 * value they return back in the shared static Helper.czasDoPrzycisku.
 */
package com.melrenex.bunkermod.blocks;

import com.melrenex.bunkermod.Helper;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class ArmouredButton2 extends ModBaseBlock {

	public static final PropertyBool ISON = PropertyBool.func_177716_a("ison");
	private Block inst = this;

	public ArmouredButton2(Material material, float hardnessMod) {
		super(material, hardnessMod);
		// New buttons start off.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(ISON, Boolean.valueOf(false)));
	}

	public void func_180649_a(World world, BlockPos pos, EntityPlayer player) {

		// The static value is read, passed to Helper.sendMsgButton and replaced by what it
		// returns, so it is shared by every button.
		Helper.czasDoPrzycisku = Helper.sendMsgButton(player, world, Helper.czasDoPrzycisku);

		Helper.onClickedEvent(this, player);
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ) {
		// A press while already on still returns true, but it schedules no new tick, so the active
		// time is not extended.
		if (((Boolean) state.func_177229_b(ISON)).booleanValue()) {
			return true;
		} else {

			// Flag 3 both stores the change and notifies, and the call below also tells the
			// neighbours directly.
			worldIn.func_180501_a(pos, state.func_177226_a(ISON, Boolean.valueOf(true)), 3);

			worldIn.func_175704_b(pos, pos);
			this.notifyNeighbors(worldIn, pos);
			// The off-switch comes from this scheduled tick, not from a timer kept in the block.
			worldIn.func_175684_a(pos, this, Helper.timeOfButtonActive);

			return true;
		}
	}

	public int func_180656_a(IBlockAccess worldIn, BlockPos pos, IBlockState state, EnumFacing side) {
		// The side does not matter: on gives 15 and off gives 0.
		return ((Boolean) state.func_177229_b(ISON)).booleanValue() ? 15 : 0;
	}

	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
		// Runs only when worldIn.field_72995_K is false. A tick that finds the button already off
		// does nothing.
		if (!worldIn.field_72995_K) {
			if (((Boolean) state.func_177229_b(ISON)).booleanValue()) {

				worldIn.func_175656_a(pos, state.func_177226_a(ISON, Boolean.valueOf(false)));

				this.notifyNeighbors(worldIn, pos);
				worldIn.func_175704_b(pos, pos);

			}
		}
	}

	private void notifyNeighbors(World worldIn, BlockPos pos) {
		worldIn.func_175685_c(pos, this);
	}

	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		// If it is removed while on, the neighbours are told before super runs, so they stop
		// seeing its power.
		if (((Boolean) state.func_177229_b(ISON)).booleanValue()) {
			this.notifyNeighbors(worldIn, pos);
		}

		super.func_180663_b(worldIn, pos, state);

	}

	/*
	 * Convert the BlockState into the correct metadata value
	 */
	public int func_176201_c(IBlockState state) {
		// Bits 5 are always set and 8 is added when on, so meta is 5 or 13. Decoding reads only
		// bit 8, so 13 gives on and 5 gives off.
		int meta = 5;
		if (((Boolean) state.func_177229_b(ISON)).booleanValue()) {
			meta |= 8;
		}

		return meta;
	}

	/**
	 * Convert the given metadata into a BlockState for this Block
	 */
	public IBlockState func_176203_a(int meta) {
		return this.func_176223_P().func_177226_a(ISON, Boolean.valueOf((meta & 8) > 0));
	}

	public boolean func_149744_f() {
		return true;
	}

	public boolean func_176212_b(IBlockAccess worldIn, BlockPos pos, EnumFacing side) {
		return true;
	}

	public boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side) {
		return true;
	}

	@Override
	public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
		return false;
	}

	public Item func_180665_b(World worldIn, BlockPos pos) {
		return Item.func_150898_a(this);
	}

	/**
	 * Items dropped without silkTouch
	 */
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return Item.func_150898_a(this);
	}

	protected BlockState func_180661_e() {
		return new BlockState(this, new IProperty[] { ISON });
	}

}
