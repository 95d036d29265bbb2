/*
 * Places a two-block door of the given block type. The use handler accepts only clicks on a top
 * face and moves up one block when the clicked block can't be replaced. It then checks permission,
 * a solid top below and room for both halves, calls placeDoor and uses up one item. placeDoor is
 * static: it chooses the hinge side by comparing solid blocks and doors of the same type on either
 * side, then writes the lower and upper halves.
 */
package com.melrenex.bunkermod.items;

import com.melrenex.bunkermod.Helper;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ArmouredDoorItem extends Item {
    /**
     * This is the door block to place, used for both halves and for detecting neighbouring doors
     * of the same type.
     */
    private Block block;

    public ArmouredDoorItem(Block block) {
        this.block = block;
    }

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List tooltip, boolean advanced) {
        tooltip.add(EnumChatFormatting.GREEN + "Always put doors on unbreakable blocks");
        tooltip.add(EnumChatFormatting.GREEN + "if you want them to protect you.");

        super.func_77624_a(stack, playerIn, tooltip, advanced);
    }

    @Override
    public boolean func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {


        // A click on any face other than the top fails without changing anything.
        if (side != EnumFacing.UP) {
            return false;
        }
        else {
            IBlockState state = worldIn.func_180495_p(pos);
            Block hitBlock = state.func_177230_c();

            // If the clicked block can itself be replaced, the door goes in its place instead of
            // on top of it.
            if (!hitBlock.func_176200_f(worldIn, pos)) {
                pos = pos.func_177972_a(side);
            }

            if (!playerIn.func_175151_a(pos, side, stack)) {
                return false;
            }
            // Both halves need a replaceable block (such as air) where they go.
            else if (!worldIn.func_180495_p(pos.func_177977_b()).func_177230_c().isSideSolid(worldIn, pos.func_177977_b(), EnumFacing.UP)
                    || !worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos)
                    || !worldIn.func_180495_p(pos.func_177984_a()).func_177230_c().func_176200_f(worldIn, pos.func_177984_a())) {
                if (Helper.isDebug)
                    System.out.println("canPlaceBlockAt");
                return false;
            }
            else {
                // The door's facing comes from the player's field_70177_z angle.
                placeDoor(worldIn, pos, EnumFacing.func_176733_a(playerIn.field_70177_z), this.block);
                --stack.field_77994_a;
                return true;
            }
        }
    }

    public static void placeDoor(World worldIn, BlockPos pos, EnumFacing facing, Block door) {
        // These are the two neighbours on either side of the doorway, at the lower half's height.
        BlockPos rightPos = pos.func_177972_a(facing.func_176746_e());
        BlockPos leftPos = pos.func_177972_a(facing.func_176735_f());
        // Each side scores from 0 to 2, one point for each of its lower and upper blocks for which
        // func_149721_r is true.
        int leftSolid = (worldIn.func_180495_p(leftPos).func_177230_c().func_149721_r() ? 1 : 0) + (worldIn.func_180495_p(leftPos.func_177984_a()).func_177230_c().func_149721_r() ? 1 : 0);
        int rightSolid = (worldIn.func_180495_p(rightPos).func_177230_c().func_149721_r() ? 1 : 0) + (worldIn.func_180495_p(rightPos.func_177984_a()).func_177230_c().func_149721_r() ? 1 : 0);
        boolean leftHasDoor = worldIn.func_180495_p(leftPos).func_177230_c() == door || worldIn.func_180495_p(leftPos.func_177984_a()).func_177230_c() == door;
        boolean rightHasDoor = worldIn.func_180495_p(rightPos).func_177230_c() == door || worldIn.func_180495_p(rightPos.func_177984_a()).func_177230_c() == door;
        boolean hingeRight = false;

        // Because && binds tighter than ||, the hinge goes right when only the left side has this
        // door, or when the right side scores higher. For example, if right scores 2, left scores
        // 1 and there are no doors, hingeRight is true. With equal scores and no doors, it stays
        // left.
        if (leftHasDoor && !rightHasDoor || rightSolid > leftSolid) {
            hingeRight = true;
        }

        BlockPos upperPos = pos.func_177984_a();
        // One base state carries facing and hinge, and each half then adds only its half value.
        IBlockState state = door.func_176223_P().func_177226_a(BlockDoor.field_176520_a, facing).func_177226_a(BlockDoor.field_176521_M, hingeRight ? BlockDoor.EnumHingePosition.RIGHT : BlockDoor.EnumHingePosition.LEFT);
        // Flag 2 leaves out neighbour updates. The func_175685_c calls below make those updates
        // after both halves exist, so no half is checked while the other is missing.
        worldIn.func_180501_a(pos, state.func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.LOWER), 2);
        worldIn.func_180501_a(upperPos, state.func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.UPPER), 2);
        // The sound plays at the centre of the lower block.
        worldIn.func_72908_a(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, "dig.stone", 0.6F, 1.0F);
        worldIn.func_175685_c(pos, door);
        worldIn.func_175685_c(upperPos, door);
    }
}
