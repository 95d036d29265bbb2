/*
 * Defines a block that fills a thin, full-height slab along one face of its space, with the face
 * picked by a 0–3 metadata value. Placement turns the placer's yaw into that value, stores it on a
 * TileEntityBlockWindow and writes it as metadata. The outline and collision methods then read the
 * metadata back to shape the block. Harvest drops and clicks are both handed to Helper.
 */
package com.melrenex.bunkermod.blocks;

import com.melrenex.bunkermod.Helper;
import com.melrenex.bunkermod.tile_entity.TileEntityBlockWindow;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class ArmouredWindow extends BlockContainer{

	public ArmouredWindow(Material m) {
		super(m);	
	}

	@Override
	public void func_149636_a(World w, EntityPlayer p, int x, int y, int z, int h) { 
        // An item is dropped through func_149642_a only when Helper.infoCanHarvest agrees;
        // otherwise nothing drops here.
        if(Helper.infoCanHarvest(p, w,this))   
                 func_149642_a(w,x,y,z,func_149644_j(h));
	}
	
	@Override
	public void func_149699_a(World w, int x, int y, int z, EntityPlayer p){		
		Helper.onClickedInfo(p, w, this);
	}

	@Override
    public int func_149645_b() {
        return -1;
    }

    @Override
    public boolean func_149721_r() { return false; }
   
    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }
    
    @Override 
	public TileEntity func_149915_a(World world, int blockmeta) {
    	return new TileEntityBlockWindow();
	}
    
    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack) {
        // With no placing entity there is no yaw to read, so neither the tile direction nor the
        // metadata is set.
        if (entity == null)
            return;

        int i = 0;
        TileEntityBlockWindow tile = (TileEntityBlockWindow) world.func_147438_o(x, y, z);
        // Rounds yaw to the nearest quarter turn and masks it to 0–3. For example, yaw 90 gives
        // floor(1.5)=1, yaw 44 gives floor(0.99)=0, and yaw -90 gives floor(-0.5)=-1, which &3
        // turns into 3.
        int direction  = MathHelper.func_76128_c((double) (entity.field_70177_z * 4.0F / 360.0F) + 0.5) & 3;
          tile.direction  = direction;
        if (direction == 3)
            i = 3;
        else if (direction == 1)
            i = 1;
        else if (direction == 2)
            i = 2;
        else if (direction == 0)
            i = 0;

        world.func_72921_c(x, y, z, i, 2);
    }
    
    @Override
    public void func_149719_a(IBlockAccess world, int x, int y, int z) {
        int meta = world.func_72805_g(x, y, z);

        float minY = 0, maxY = 1f;
    	// These give 0.3125, 0.6875, 0.25 and 0.75. Since lowThin + highThin = 1, each orientation
    	// is a 0.3125-deep slab against one face, 0.5 wide and centred on the other horizontal
    	// axis.
    	float lowThin = 6.25f/20f;
    	float highThin = 13.75f/20f;
    	
    	float lowSide = 5/20f;
    	float highSide = 15/20f;
    	
    	// Starting from the full cube means a metadata value outside 0–3 leaves a whole-block
    	// shape.
    	func_149676_a(0, 0, 0, 1, 1, 1);

        // Metadata 0 sits against the high-z face (z 0.6875–1), 1 against low x, 2 against low z
        // and 3 against high x.
        if (meta == 0)
        	func_149676_a(lowSide, minY, highThin, highSide, maxY, 1);
        
        if (meta == 1)
        	func_149676_a(0, minY, lowSide, lowThin, maxY, highSide);
        
        if (meta == 2)
        	func_149676_a(lowSide, minY, 0, highSide, maxY, lowThin);
        
        if (meta == 3)
        	func_149676_a(highThin, minY, lowSide, 1, maxY, highSide);       
    }
	    
    @Override
    @SideOnly(Side.CLIENT)
    public AxisAlignedBB func_149633_g(World world, int x, int y, int z) {
        // Bounds are refreshed from this position's metadata first, so the super call works from
        // them rather than from whatever bounds were last set.
        func_149719_a(world, x, y, z);
        return super.func_149633_g(world, x, y, z);
    }
    
    @Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
    	func_149719_a(world, x, y, z);

    	// For metadata outside 0–3 this gives a centred, full-height 0.3–0.7 column, which is
    	// narrower than the full cube that func_149719_a leaves.
    	field_149756_F = 1;
    	field_149760_C = 0; 
    	
    	field_149759_B = 0.3;
    	field_149754_D = 0.3;
    	field_149755_E = 0.7;
    	field_149757_G = 0.7;
    	
        int meta = world.func_72805_g(x, y, z);
        double minY = 0, maxY = 1;
    	double lowThin = 6.25f/20f;
    	double highThin = 13.75f/20f;
    	
    	double lowSide = 5/20f;
    	double highSide = 15/20f;
    	
    	// Each branch writes the same box func_149719_a sets for that metadata, field by field in
    	// argument order, so the outline and collision match.
    	if (meta == 0) {
    		field_149759_B =  lowSide;
        	field_149760_C = 0; 
        	
        	field_149754_D = highThin;
        	
        	field_149755_E = highSide;
        	field_149756_F = 1;
        	field_149757_G = 1;
    	}
    	 
        if (meta == 1) {
        	field_149759_B =  0;
        	field_149760_C = 0; 
        	
        	field_149754_D = lowSide;
        	
        	field_149755_E = lowThin;
        	field_149756_F = 1;
        	field_149757_G = highSide;
        }
        
        if (meta == 2) {
        	field_149759_B =  lowSide;
        	field_149760_C = 0; 
        	
        	field_149754_D = 0;
        	
        	field_149755_E = highSide;
        	field_149756_F = 1;
        	field_149757_G = lowThin;
        }
        
        if (meta == 3) {
        	field_149759_B =  highThin;
        	field_149760_C = 0; 
        	
        	field_149754_D = lowSide;
        	
        	field_149755_E = 1;
        	field_149756_F = 1;
        	field_149757_G = highSide;         
        }
        
        return super.func_149668_a(world, x, y, z);
    }	
}
