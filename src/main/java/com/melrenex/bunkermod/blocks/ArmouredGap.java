/*
 * Defines a thin block with a FACING property that can hold all six EnumFacing values, whose shape
 * values follow that facing. Metadata stores the facing's index, and func_176203_a reads it back.
 * The facing is chosen at placement from the placer for side clicks, or from the clicked face for
 * top and bottom clicks. func_180654_a reads the state at a position and passes a facing-specific
 * selection from bounds to func_149676_a. func_180640_a runs func_180654_a before the superclass,
 * so the result reflects the state at that position.
 */
package com.melrenex.bunkermod.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class ArmouredGap extends ModBaseBlock
{
    /**
     * Shared pool indexed by func_180654_a: indices 0 and 2 hold 0.4375, 1 holds 0.0, 3 and 4 hold
     * 0.5625, and 5 holds 1.0. Each facing picks a different combination, so changing one entry
     * reshapes several facings at once.
     */
    final float bounds[] = new float[]{0.4375f, 0.0f, 0.4375f, 0.5625f, 0.5625f, 1.0f};


    public ArmouredGap(Material mat, float hardnessMod)
    {
        super(mat, hardnessMod);
        // DOWN is the default, matching what func_176203_a returns for meta 0 and for any
        // unexpected value.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.DOWN));
        this.field_149783_u = true;
        this.func_149713_g(255);
        // These literals equal what the DOWN branch of func_180654_a produces, so the block starts
        // with the same values a DOWN state gets later.
        this.func_149676_a(0.4375f, 0.0f, 0.4375f, 0.5625f, 0.5625f, 0.5625f);
    }


    @Override
    public boolean func_149662_c()
    {
        return false;
    }

    public static final PropertyDirection FACING = PropertyDirection.func_177714_a("facing");

    @Override
    protected BlockState func_180661_e()
    {
        return new BlockState(this, new IProperty[]{FACING});
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        IBlockState iblockstate = this.func_176223_P();

        // meta matches EnumFacing index, as written by func_176201_c
        switch (meta)
        {
            case 1:
                iblockstate = iblockstate.func_177226_a(FACING, EnumFacing.UP);
                break;
            case 2:
                iblockstate = iblockstate.func_177226_a(FACING, EnumFacing.NORTH);
                break;
            case 3:
                iblockstate = iblockstate.func_177226_a(FACING, EnumFacing.SOUTH);
                break;
            case 4:
                iblockstate = iblockstate.func_177226_a(FACING, EnumFacing.WEST);
                break;
            case 5:
                iblockstate = iblockstate.func_177226_a(FACING, EnumFacing.EAST);
                break;
            // Meta 0 and any value outside 1 to 5 fall back to DOWN, so an unexpected number still
            // yields a valid state.
            default:
                iblockstate = iblockstate.func_177226_a(FACING, EnumFacing.DOWN);
        }

        return iblockstate;}

    @Override
    public int func_176201_c(IBlockState state)
    {
        // This is the inverse of func_176203_a: WEST gives 4, and func_176203_a maps 4 back to
        // WEST.
        return ((EnumFacing)state.func_177229_b(FACING)).func_176745_a();
    }

    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer,
                              ItemStack stack){
    }
    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer){

        // Only UP and DOWN clicks derive FACING from the clicked face, through func_176734_d; a
        // click on any of the four side faces takes the placer's func_174811_aO instead.
        if (facing != EnumFacing.DOWN && facing != EnumFacing.UP)
        {
            return func_176223_P().func_177226_a(FACING, placer.func_174811_aO());
        }
        return func_176223_P().func_177226_a(FACING, facing.func_176734_d());
    }

    @Override
    public AxisAlignedBB func_180640_a(World worldIn, BlockPos pos, IBlockState state)
    {
        // func_149676_a is called on this single block instance rather than per position, so the
        // values must be refreshed from this position's state before the superclass builds its
        // result.
        this.func_180654_a(worldIn, pos);
        return super.func_180640_a(worldIn, pos, state);
    }
    public boolean func_149686_d(){return false;}

    @Override
    public void func_180654_a(IBlockAccess worldIn, BlockPos pos)
    {
        IBlockState ib = worldIn.func_180495_p(pos);
        // If another block stands at pos, nothing is changed and the values from the previous call
        // remain.
        if(ib.func_177230_c() == this) {

        // Each branch keeps the central 0.4375 to 0.5625 values and pushes one of the six
        // arguments out. UP gives (0.4375, 0.4375, 0.4375, 0.5625, 1.0, 0.5625); WEST moves the
        // first value to 0.0, EAST the fourth to 1.0, NORTH the third to 0.0 and SOUTH the sixth
        // to 1.0.
        if (ib.func_177229_b(FACING) == EnumFacing.UP){
            this.func_149676_a(bounds[0],bounds[0],bounds[2],bounds[3],bounds[5],bounds[4]);
        }
        else if (ib.func_177229_b(FACING) == EnumFacing.WEST){
            this.func_149676_a(bounds[1],bounds[0],bounds[0],bounds[3],bounds[3],bounds[3]);
        }
        else if (ib.func_177229_b(FACING) == EnumFacing.EAST){
            this.func_149676_a(bounds[0],bounds[0],bounds[0],bounds[5],bounds[3],bounds[3]);
        }
        else if (ib.func_177229_b(FACING) == EnumFacing.NORTH){
            this.func_149676_a(bounds[0],bounds[0],bounds[1],bounds[3],bounds[3],bounds[3]);
        }
        else if (ib.func_177229_b(FACING) == EnumFacing.SOUTH){
            this.func_149676_a(bounds[0],bounds[0],bounds[0],bounds[3],bounds[3],bounds[5]);
        }
        else{
            // DOWN lands here, giving (0.4375, 0.0, 0.4375, 0.5625, 0.5625, 0.5625), which matches
            // the constructor.
            this.func_149676_a(bounds[0],bounds[1],bounds[2],bounds[3],bounds[4],bounds[4]);
        }}
    }
}
