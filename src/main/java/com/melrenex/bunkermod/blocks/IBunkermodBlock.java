/*
 * Shared harvest entry point; each mod block overrides the stock harvest hook to call this
 * instead.
 */
package com.melrenex.bunkermod.blocks;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public interface IBunkermodBlock {
    void modHarvestBlock(net.minecraft.world.World world, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te);
}
