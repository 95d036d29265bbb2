/*
 * Defines a block whose collision and outline depend on a 0–3 metadata value set at placement from
 * the placer's yaw. Metadata 0 collides as a rectangular frame with an open centre, while 1–3 each
 * collide as one thin full-height slab. For 0–3 the outline covers only the top eighth. Every
 * collision pass overwrites the bounds and then restores them through func_149719_a.
 */
package com.melrenex.bunkermod.blocks;

import com.melrenex.bunkermod.Helper;
import com.melrenex.bunkermod.tile_entity.TileEntityToor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Toor extends BlockContainer {

	/**
	 * Holds one value per Toor object and is overwritten on each placement; it is used only as the
	 * metadata to write and keeps no per-position state.
	 */
	private byte direct;

	public Toor(Material m) {
		super(m);
	}

	@Override
	public void func_149636_a(World w, EntityPlayer p, int x, int y, int z,
			int h) {
		if (Helper.infoCanHarvest(p, w, this))
			func_149642_a(w, x, y, z, func_149644_j(h));
	}

	@Override
	public void func_149699_a(World w, int x, int y, int z, EntityPlayer p) {
		Helper.onClickedInfo(p, w, this);
	}

	@Override
	public int func_149645_b() {
		return -1;
	}

	@Override
	public boolean func_149721_r() {
		return false;
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public boolean func_149646_a(IBlockAccess world, int x, int y, int z,
			int side) {
		return true;
	}

	
	@Override
    @SideOnly(Side.CLIENT)
    public AxisAlignedBB func_149633_g(World world, int x, int y, int z)
    {
        func_149719_a(world, x, y, z);
        return super.func_149633_g(world, x, y, z);
    }

	
	@Override   
	public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB mask, List collidingBoxes, Entity entity) {
		// Values outside 0–3 match no branch, so no box is added.
		byte kat = (byte) world.func_72805_g(x, y, z);
	
		// Adds four boxes in the z 0.75–0.875 band: posts at x 0–3/16 and 13/16–1, plus bottom and
		// top bars 1/8 high spanning x 3/16–13/16, which leaves the middle open.
		if (kat == 0) {
			func_149676_a(0.0F, 0.0F, 0.75F, 3F / 16F, 1.0F, 0.875F);
			func_149683_g();
			super.func_149743_a(world, x, y, z, mask, collidingBoxes, entity);
			
			func_149676_a(13F / 16F, 0.0F, 0.75F, 1.0F, 1.0F, 0.875F);
			super.func_149743_a(world, x, y, z, mask, collidingBoxes, entity);
			
			func_149676_a(3F / 16F, 0.0F, 0.75F, 13F / 16F, 0.125F, 0.875F);
			super.func_149743_a(world, x, y, z, mask, collidingBoxes, entity);
			
			func_149676_a(3F / 16F, 1.0F - 0.125F, 0.75F, 13F / 16F, 1.0F, 0.875F);
			super.func_149743_a(world, x, y, z, mask, collidingBoxes, entity);

			// Restores the metadata-based bounds after the boxes above replaced them.
			func_149719_a(world, x, y, z);
		}

		// Metadata 1–3 each add one slab 2/16 thick: at x 2/16–4/16, z 2/16–4/16 and x 12/16–14/16
		// respectively.
		if (kat == 1) {
			func_149676_a(2.0f/16f, 0.0F, 0.0F, 4f/16f, 1.0F, 1f);
			super.func_149743_a(world, x, y, z, mask, collidingBoxes, entity);

			func_149719_a(world, x, y, z);
		}

		if (kat == 2) {
			func_149676_a(0.0F, 0.0F, 2.0f/16f, 1.0F, 1.0F, 4.0f/16f);
			super.func_149743_a(world, x, y, z, mask, collidingBoxes, entity);

			func_149719_a(world, x, y, z);
		}
		if (kat == 3) {
			func_149676_a(12.0f/16f, 0.0F, 0.0F, 14.0f/16f, 1.0F, 1f);
			super.func_149743_a(world, x, y, z, mask, collidingBoxes, entity);
			
			func_149719_a(world, x, y, z);
		}
	}

	
	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z) {
		byte kat = (byte) world.func_72805_g(x, y, z);

		// Only the top eighth (y 0.875–1) of each shape is outlined; for metadata outside 0–3 the
		// bounds are left unchanged.
		if (kat == 0)
			func_149676_a(0f, 1.0f - 0.125f, 0.75f, 1f, 1f, 0.875f);

		if (kat == 1)
			func_149676_a(2f/16f, 1f - 0.125f, 0f, 4f/16f, 1f, 1f);

		if (kat == 2)
			func_149676_a(0f,  1f - 0.125f, 2f/16f, 1f, 1f, 4f/16f);

		if (kat == 3)
			func_149676_a(12f/16f, 1f - 0.125f, 0f, 14f/16f, 1f, 1f);
	}
	

	@Override
	public TileEntity func_149915_a(World world, int blockmeta) {
		return new TileEntityToor();
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z,
			EntityLivingBase entity, ItemStack stack) {
		if (entity == null)
			return;

		// The cast relies on the tile here being the TileEntityToor made by func_149915_a.
		TileEntityToor tile = (TileEntityToor) world.func_147438_o(x, y, z);
		// Rounds yaw to a quarter turn masked to 0–3. For example, yaw 180 gives floor(2.5)=2, and
		// yaw -90 gives -1, which &3 makes 3.
		tile.direction = MathHelper
				.func_76128_c((double) (entity.field_70177_z * 4.0F / 360.0F) + 0.5)&3;

		direct = (byte) tile.direction;

		world.func_72921_c(x, y, z, direct, 2);
	}
}
