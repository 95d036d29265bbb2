package com.melrenex.bunkermod.blocks;

import com.melrenex.bunkermod.Helper;
import com.melrenex.bunkermod.init.Reg;

import java.util.Random;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Door of the armoured and hidden door types. A right-click opens it only when the config flag of
 * that door is on; otherwise only redstone does. It drops and picks as itemDoor, which Reg sets.
 */
public class ArmouredDoorBlock extends BlockDoor implements IBunkermodBlock {
	/**
	 * Divides the default hardness. It starts at 1 and the constructor overwrites it.
	 */
	float hardnessModifier = 1;
	public Item itemDoor;

	public ArmouredDoorBlock(Material material, float hardnessModifier) {
		super(material);
		this.hardnessModifier = hardnessModifier;
	}

	@Override
	public void func_180649_a(World world, BlockPos pos, EntityPlayer player) {
		Helper.onClickedEvent(this, player);
		super.func_180649_a(world, pos, player);
	}

	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
		func_149711_c(Helper.hardnessDefault / hardnessModifier);
		func_149752_b(Helper.resistance);
		super.func_176213_c(worldIn, pos, state);
	}

	/**
	 * The config flag of this door type, as read by Reg.loadConfig.
	 */
	private boolean canHandActive() {
		if (this == Reg.armouredDoorBlock) return Helper.doorCanHandActiveFlag;
		if (this == Reg.armouredDoorBlockStone) return Helper.stoneDoorCanHandActiveFlag;
		if (this == Reg.armouredDoorBlockStoneBrick) return Helper.stoneBrickDoorCanHandActiveFlag;
		if (this == Reg.armouredDoorBlockWood) return Helper.woodDoorCanHandActiveFlag;
		if (this == Reg.armouredDoorBlockBirch) return Helper.birchDoorCanHandActiveFlag;
		if (this == Reg.armouredDoorBlockAcacia) return Helper.acaciaDoorCanHandActiveFlag;
		return this == Reg.armouredDoorBlockBook && Helper.bookDoorCanHandActiveFlag;
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ) {
		return canHandActive() && super.func_180639_a(worldIn, pos, state, playerIn, side, hitX, hitY, hitZ);
	}

	/**
	 * Only the lower half drops the door item.
	 */
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return state.func_177229_b(field_176523_O) == BlockDoor.EnumDoorHalf.UPPER ? null : itemDoor;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public Item func_180665_b(World worldIn, BlockPos pos) {
		return itemDoor;
	}

	@Override
	public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te) {
		modHarvestBlock(worldIn, player, pos, state, te);
	}

	/**
	 * The host's own harvest runs only when Helper.harvestEvent allows the player's tool.
	 */
	public void modHarvestBlock(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te) {
		if (Helper.harvestEvent(this, player))
			super.func_180657_a(worldIn, player, pos, state, te);
	}
}
