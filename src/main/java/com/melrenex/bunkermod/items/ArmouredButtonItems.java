/*
 * An item that places an armoured button block. On use it moves the target position off the
 * clicked face and checks edit permission and replaceability there. It then sets the block from
 * Reg.armouredButton2 and uses up one item. The tooltip adds one descriptive line.
 */
package com.melrenex.bunkermod.items;

import com.melrenex.bunkermod.Bunkermod;
import com.melrenex.bunkermod.init.Reg;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ArmouredButtonItems extends Item {



    /**
     * The only setup is putting the item on the mod's creative tab.
     */
    public ArmouredButtonItems() {

        this.func_77637_a(Bunkermod.creativeTab);

    }

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List tooltip, boolean advanced) {
        // This line appears before any lines the superclass adds.
        tooltip.add("Stay button which stay activated for 3 seconds");
        super.func_77624_a(stack, playerIn, tooltip, advanced);
    }

    @Override
    public boolean func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
        // The button goes next to the clicked face.
        if (side == EnumFacing.NORTH) {
            // The six branches cover every EnumFacing value, so pos is always changed before the
            // checks below.
            pos = pos.func_177978_c();
        }
        else if (side == EnumFacing.SOUTH) {
            pos = pos.func_177968_d();
        }
        else if (side == EnumFacing.EAST) {
            pos = pos.func_177974_f();
        }
        else if (side == EnumFacing.WEST) {
            pos = pos.func_177976_e();
        }
        else if (side == EnumFacing.UP) {
            pos = pos.func_177984_a();
        }
        else if (side == EnumFacing.DOWN) {
            pos = pos.func_177977_b();
        }
        // Only where the player may edit and the block there can be replaced. One item is consumed
        // and true is returned when the button is set.
        if (!playerIn.func_175151_a(pos, side, stack) || !worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos))
            return false;
        // The state comes from func_176223_P alone, so neither the clicked side nor the player's
        // facing affects the placed button.
        worldIn.func_175656_a(pos, Reg.armouredButton2.func_176223_P());
        stack.field_77994_a--;
        return true;
    }

}
