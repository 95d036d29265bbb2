// Stand-in for the host (Minecraft 1.8 / Forge): the harvest-drops hook; nothing listens here, so the drops stay.
package net.minecraftforge.event;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class ForgeEventFactory {
    public static float fireBlockHarvesting(List<ItemStack> drops, World world, BlockPos pos, IBlockState state, int fortune, float dropChance, boolean silkTouch, EntityPlayer player) {
        return dropChance;
    }
}
