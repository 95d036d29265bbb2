// Stand-in for the host (Minecraft 1.8 / Forge): events about a player, such as mining speed.
package net.minecraftforge.event.entity.player;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerEvent extends Event {
    public final EntityPlayer entityPlayer;

    public PlayerEvent(EntityPlayer player) {
        this.entityPlayer = player;
    }

    /** Posted while a player mines a block; newSpeed may be changed. */
    public static class BreakSpeed extends PlayerEvent {
        public final IBlockState state;
        public final float originalSpeed;
        public final BlockPos pos;

        public BreakSpeed(EntityPlayer player, IBlockState state, float original, BlockPos pos) {
            super(player);
            this.state = state;
            this.originalSpeed = original;
            this.pos = pos;
        }
    }
}
