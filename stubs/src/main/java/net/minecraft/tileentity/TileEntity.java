// Stand-in for the host (Minecraft 1.8 / Forge): data kept at one block position, saved by its registered name.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class TileEntity {
    private static final Map<Class<?>, String> NAMES = new HashMap<Class<?>, String>();

    static {
        // Only the chest is mapped here; the real class registers every vanilla tile entity.
        func_145826_a(TileEntityChest.class, "Chest");
    }

    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);

    public static void func_145826_a(Class<? extends TileEntity> type, String name) {
        if (NAMES.containsValue(name)) throw new IllegalArgumentException("Duplicate id: " + name);
        NAMES.put(type, name);
    }

    public static boolean isMapped(Class<?> type) {
        return NAMES.containsKey(type);
    }

    public World func_145831_w() { return field_145850_b; }

    public void func_145834_a(World world) { this.field_145850_b = world; }

    public BlockPos func_174877_v() { return field_174879_c; }

    public void func_174878_a(BlockPos pos) { this.field_174879_c = pos; }

    public void func_145839_a(NBTTagCompound compound) {
        this.field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    public void func_145841_b(NBTTagCompound compound) {
        String name = NAMES.get(getClass());
        if (name == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        compound.func_74778_a("id", name);
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
    }

    /**
     * Empty here; the real markDirty marks the chunk for saving and updates comparators.
     */
    public void func_70296_d() {
    }

    public Block func_145838_q() {
        return field_145850_b.func_180495_p(field_174879_c).func_177230_c();
    }

    public int func_145832_p() {
        IBlockState state = field_145850_b.func_180495_p(field_174879_c);
        return state.func_177230_c().func_176201_c(state);
    }

    public Packet func_145844_m() {
        return null;
    }

    /** Forge: a description packet arrived on the client. */
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
    }

    public boolean func_145842_c(int id, int type) {
        return false;
    }
}
