// Stand-in for the host (Minecraft 1.8 / Forge): an immutable block position.
package net.minecraft.util;

public class BlockPos {
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() { return x; }

    public int func_177956_o() { return y; }

    public int func_177952_p() { return z; }

    public BlockPos func_177972_a(EnumFacing facing) {
        return new BlockPos(x + facing.func_82601_c(), y + facing.func_96559_d(), z + facing.func_82599_e());
    }

    public BlockPos func_177984_a() { return func_177972_a(EnumFacing.UP); }

    public BlockPos func_177977_b() { return func_177972_a(EnumFacing.DOWN); }

    public BlockPos func_177978_c() { return func_177972_a(EnumFacing.NORTH); }

    public BlockPos func_177968_d() { return func_177972_a(EnumFacing.SOUTH); }

    public BlockPos func_177976_e() { return func_177972_a(EnumFacing.WEST); }

    public BlockPos func_177974_f() { return func_177972_a(EnumFacing.EAST); }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockPos && ((BlockPos) o).x == x && ((BlockPos) o).y == y && ((BlockPos) o).z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        // The real BlockPos prints as BlockPos{x=1, y=2, z=3}, not as space-separated numbers.
        return x + " " + y + " " + z;
    }
}
