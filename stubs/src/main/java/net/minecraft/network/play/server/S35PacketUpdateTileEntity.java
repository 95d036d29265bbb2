// Stand-in for the host (Minecraft 1.8 / Forge): a tile entity's description sent to clients.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.util.BlockPos;

/**
 * The real packet also reads, writes and handles itself; this one only holds values.
 */
public class S35PacketUpdateTileEntity implements Packet {
    private final BlockPos pos;
    private final int metadata;
    private final NBTTagCompound nbt;

    public S35PacketUpdateTileEntity(BlockPos pos, int metadata, NBTTagCompound nbt) {
        this.pos = pos;
        this.metadata = metadata;
        this.nbt = nbt;
    }

    public NBTTagCompound func_148857_g() { return nbt; }

    @Override
    public String toString() {
        return "update " + pos + " meta " + metadata + " " + nbt;
    }
}
