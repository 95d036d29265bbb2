// Stand-in for the host (Minecraft 1.8 / Forge): the server world: block states, tile entities,
// neighbour updates, redstone power, scheduled ticks, ray tracing, drops and saves.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.server.gui.IUpdatePlayerListBox;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

public class World implements IBlockAccess {
    /** Ticks between two automatic saves. */
    public static final int SAVE_INTERVAL = 900;

    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    private final Map<BlockPos, IBlockState> states = new HashMap<BlockPos, IBlockState>();
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<BlockPos, TileEntity>();
    private final List<Object[]> scheduled = new ArrayList<Object[]>();
    private final Set<BlockPos> toSend = new LinkedHashSet<BlockPos>();
    private long worldTime;
    /** What the host keeps to show: dropped stacks, the last description packet and saved NBT of each position. */
    public final List<ItemStack> drops = new ArrayList<ItemStack>();
    public final Map<BlockPos, Packet> sentPackets = new HashMap<BlockPos, Packet>();
    public final Map<BlockPos, NBTTagCompound> savedTiles = new HashMap<BlockPos, NBTTagCompound>();

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = states.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return func_180501_a(pos, state, 3);
    }

    public boolean func_175698_g(BlockPos pos) {
        return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    /** Flag 1 tells the neighbours, flag 2 sends the block to clients at the end of the tick. */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        // No position check here; the real method returns false for a y outside 0 to 255 or x or z
        // beyond 30 million.
        IBlockState old = func_180495_p(pos);
        if (old.equals(state)) return false;
        Block oldBlock = old.func_177230_c();
        Block block = state.func_177230_c();
        if (block == Blocks.field_150350_a) states.remove(pos);
        else states.put(pos, state);
        if (oldBlock != block) {
            oldBlock.func_180663_b(this, pos, old);
            tileEntities.remove(pos);
            if (block instanceof ITileEntityProvider) {
                TileEntity te = ((ITileEntityProvider) block).func_149915_a(this, block.func_176201_c(state));
                if (te != null) {
                    te.func_145834_a(this);
                    te.func_174878_a(pos);
                    tileEntities.put(pos, te);
                }
            }
            block.func_176213_c(this, pos, state);
        }
        if ((flags & 2) != 0) toSend.add(pos);
        if ((flags & 1) != 0) func_175685_c(pos, block);
        return true;
    }

    public void func_175704_b(BlockPos from, BlockPos to) {
    }

    /**
     * Empty here; the real method updates comparators beside the block.
     */
    public void func_175666_e(BlockPos pos, Block block) {
    }

    /**
     * Order here is down, up, north, south, west, east; the real method goes west, east, down, up,
     * north, south.
     */
    public void func_175685_c(BlockPos pos, Block block) {
        for (net.minecraft.util.EnumFacing facing : net.minecraft.util.EnumFacing.values()) {
            BlockPos n = pos.func_177972_a(facing);
            IBlockState s = func_180495_p(n);
            s.func_177230_c().func_176204_a(this, n, s, block);
        }
    }

    /** Powered when some direct neighbour gives weak power towards this position. */
    public boolean func_175640_z(BlockPos pos) {
        // The real check also counts a solid neighbour that is strongly powered itself; here only
        // weak power is read.
        for (net.minecraft.util.EnumFacing facing : net.minecraft.util.EnumFacing.values()) {
            BlockPos n = pos.func_177972_a(facing);
            IBlockState s = func_180495_p(n);
            if (s.func_177230_c().func_180656_a(this, n, s, facing) > 0) return true;
        }
        return false;
    }

    /**
     * Duplicates are kept and each fires; the real server ignores a repeat for the same position
     * and block.
     */
    public void func_175684_a(BlockPos pos, Block block, int delay) {
        scheduled.add(new Object[]{pos, block, worldTime + delay});
    }

    /**
     * Runs at once here; the real server queues the event for the end of the tick and sends it to
     * clients.
     */
    public void func_175641_c(BlockPos pos, Block block, int eventID, int eventParam) {
        IBlockState state = func_180495_p(pos);
        if (state.func_177230_c() == block) block.func_180648_a(this, pos, state, eventID, eventParam);
    }

    public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch) {
        System.out.println("sound " + sound + " at " + x + " " + y + " " + z);
    }

    /** The first non-air block on the segment from start to end. */
    public MovingObjectPosition func_72933_a(Vec3 start, Vec3 end) {
        // Any non-air block counts as a full cube and the side is null; the real trace uses
        // collision boxes and gives the face hit.
        double dx = end.field_72450_a - start.field_72450_a, dy = end.field_72448_b - start.field_72448_b, dz = end.field_72449_c - start.field_72449_c;
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) / 0.01D);
        for (int i = 0; i <= steps; i++) {
            double t = steps == 0 ? 0 : (double) i / steps;
            Vec3 hit = new Vec3(start.field_72450_a + dx * t, start.field_72448_b + dy * t, start.field_72449_c + dz * t);
            BlockPos pos = new BlockPos((int) Math.floor(hit.field_72450_a), (int) Math.floor(hit.field_72448_b), (int) Math.floor(hit.field_72449_c));
            if (!func_175623_d(pos)) return new MovingObjectPosition(hit, null, pos);
        }
        return null;
    }

    /** The host keeps a dropped stack instead of spawning an item entity. */
    public void spawnDrop(BlockPos pos, ItemStack stack) {
        drops.add(stack);
    }

    /** One server tick: scheduled block updates, tickable tile entities, packets to clients, autosave. */
    public void tick() {
        worldTime++;
        for (Iterator<Object[]> it = new ArrayList<Object[]>(scheduled).iterator(); it.hasNext(); ) {
            Object[] entry = it.next();
            if ((Long) entry[2] > worldTime) continue;
            scheduled.remove(entry);
            BlockPos pos = (BlockPos) entry[0];
            IBlockState state = func_180495_p(pos);
            if (state.func_177230_c() == entry[1]) state.func_177230_c().func_180650_b(this, pos, state, field_73012_v);
        }
        for (TileEntity te : new ArrayList<TileEntity>(tileEntities.values()))
            if (te instanceof IUpdatePlayerListBox && tileEntities.get(te.func_174877_v()) == te) ((IUpdatePlayerListBox) te).func_73660_a();
        for (BlockPos pos : new ArrayList<BlockPos>(toSend)) {
            TileEntity te = tileEntities.get(pos);
            Packet packet = te == null ? null : te.func_145844_m();
            if (packet != null) sentPackets.put(pos, packet);
        }
        toSend.clear();
        if (worldTime % SAVE_INTERVAL == 0) save();
    }

    /** Writes every tile entity with writeToNBT. */
    public void save() {
        savedTiles.clear();
        for (TileEntity te : new ArrayList<TileEntity>(tileEntities.values())) {
            NBTTagCompound tag = new NBTTagCompound();
            te.func_145841_b(tag);
            savedTiles.put(te.func_174877_v(), tag);
        }
    }
}
