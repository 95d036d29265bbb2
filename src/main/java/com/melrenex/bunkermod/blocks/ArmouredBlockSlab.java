/*
 * A half-height armoured slab whose FACING is limited to the vertical plane: DOWN takes the lower
 * half of the cube and UP the upper half. When it is placed, a matching slab directly above or
 * below is turned into Reg.armouredBlockDoubleSlab. Otherwise the clicked face and hit height
 * decide its facing. Its box is stored on the block object itself, so it is worked out again from
 * the state at a position before each use. Metadata keeps only the facing, in bit 8.
 */
package com.melrenex.bunkermod.blocks;

import com.melrenex.bunkermod.init.Reg;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class ArmouredBlockSlab extends ModBaseBlock {

	/**
	 * Only UP and DOWN are allowed, which is what the box and solid-side logic rely on.
	 */
	public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.VERTICAL);

	public ArmouredBlockSlab(Material material, float hardnessMod) {
		super(material, hardnessMod);
		// Starts as the lower-half box, 0 to 0.5 in y.
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
		this.func_149713_g(255);
		this.field_149783_u = true;
	}

	@Override
	public void func_180654_a(IBlockAccess worldIn, BlockPos pos) {
		// The box lives on the shared block object, so each call sets it again from the state
		// stored at pos. If the block at pos is not this slab, the box stays as it was last set.
		IBlockState iblockstate = worldIn.func_180495_p(pos);
		if (iblockstate.func_177230_c() == this) {
			if (iblockstate.func_177229_b(FACING) == EnumFacing.UP) {
				this.func_149676_a(0.0F, 0.5F, 0.0F, 1.0F, 1.0F, 1.0F);
			} else {
				this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
			}
		}
	}

	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {

		// Ignores placer and stack and only writes state with flag 2. func_180642_a reuses it to
		// put a double slab where a neighbouring slab is.
		worldIn.func_180501_a(pos, state, 2);
	}

	@Override
	public void func_180638_a(World worldIn, BlockPos pos, IBlockState state, AxisAlignedBB mask, List list, Entity collidingEntity) {
		// Sets the box for this position first, so collisions use the correct half.
		this.func_180654_a(worldIn, pos);
		super.func_180638_a(worldIn, pos, state, mask, list, collidingEntity);
	}

	@Override
	public void func_149683_g() {
		// Takes no position, so it falls back to the lower-half box.
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
	}

	public boolean func_149662_c() {
		return false;
	}

	public boolean func_149686_d() {
		return false;
	}

	public boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side) {
		// A slab is solid only on the face at its own half: an UP slab on its top face, a DOWN
		// slab on its bottom face. Its side faces are never solid.
		return side == EnumFacing.UP && world.func_180495_p(pos).func_177229_b(FACING) == EnumFacing.UP || side == EnumFacing.DOWN && world.func_180495_p(pos).func_177229_b(FACING) == EnumFacing.DOWN;
	}

	/**
	 * Called by ItemBlocks just before a block is actually set in the world, to allow for adjustments to the IBlockstate
	 */
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		// A lower slab at pos.func_177977_b() becomes a double slab. The state already at pos is
		// returned, so the item adds no block at pos itself and does not use up the slab: it is
		// taken from the placer's hand here.
		if (worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == Reg.armouredBlockSlab && worldIn.func_180495_p(pos.func_177977_b()).func_177229_b(FACING) == EnumFacing.DOWN) {
			// The sound plays at the centre of pos.
			worldIn.func_72908_a(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, "dig.stone", 0.6F, 1.0F);
			// The ItemStack only fills the parameter, because the override above ignores it.
			this.func_180633_a(worldIn, pos.func_177977_b(), Reg.armouredBlockDoubleSlab.func_176223_P(), placer, new ItemStack(Reg.armouredBlockDoubleSlab));
			--placer.func_70694_bm().field_77994_a;
			return worldIn.func_180495_p(pos);

		} else if (worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() == Reg.armouredBlockSlab && worldIn.func_180495_p(pos.func_177984_a()).func_177229_b(FACING) == EnumFacing.UP) {
			worldIn.func_72908_a(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, "dig.stone", 0.6F, 1.0F);
			this.func_180633_a(worldIn, pos.func_177984_a(), Reg.armouredBlockDoubleSlab.func_176223_P(), placer, new ItemStack(Reg.armouredBlockDoubleSlab));
			--placer.func_70694_bm().field_77994_a;
			return worldIn.func_180495_p(pos);

		} else if (facing == EnumFacing.UP && facing != EnumFacing.DOWN || hitY <= 0.5 && hitY > 0.0F) {
			return this.func_176223_P().func_177226_a(FACING, EnumFacing.DOWN);
		} else {
			return this.func_176223_P().func_177226_a(FACING, EnumFacing.UP);

		}
	}

	protected BlockState func_180661_e() {
		// FACING is the only property, which matches the single bit used in metadata.
		return new BlockState(this, new IProperty[] { FACING });
	}

	/**
	 * Convert the given metadata into a BlockState for this Block
	 */
	public IBlockState func_176203_a(int meta) {
		EnumFacing enumfacing = EnumFacing.DOWN;

		// Only bit 8 is read. For example, meta 8 and 9 give UP, and 0 to 7 give DOWN.
		if ((meta & 8) > 0) {
			enumfacing = EnumFacing.UP;
		}

		return this.func_176223_P().func_177226_a(FACING, enumfacing);

	}

	/*
	 * Convert the BlockState into the correct metadata value
	 */
	public int func_176201_c(IBlockState state) {
		// bit 8 marks an upper slab, matching func_176203_a
		return state.func_177229_b(FACING) == EnumFacing.UP ? 8 : 0;
	}
}
