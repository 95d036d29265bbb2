// Stand-in for the host (Minecraft 1.8 / Forge): the six faces, their indexes, axes and turns.
package net.minecraft.util;

public enum EnumFacing {
    DOWN(0, 1, -1, Axis.Y, 0, -1, 0),
    UP(1, 0, -1, Axis.Y, 0, 1, 0),
    NORTH(2, 3, 2, Axis.Z, 0, 0, -1),
    SOUTH(3, 2, 0, Axis.Z, 0, 0, 1),
    WEST(4, 5, 1, Axis.X, -1, 0, 0),
    EAST(5, 4, 3, Axis.X, 1, 0, 0);

    /** Horizontal order by horizontal index: SOUTH, WEST, NORTH, EAST. */
    private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};

    private final int index;
    private final int opposite;
    private final int horizontalIndex;
    private final Axis axis;
    private final int offsetX;
    private final int offsetY;
    private final int offsetZ;

    EnumFacing(int index, int opposite, int horizontalIndex, Axis axis, int offsetX, int offsetY, int offsetZ) {
        this.index = index;
        this.opposite = opposite;
        this.horizontalIndex = horizontalIndex;
        this.axis = axis;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    public int func_176745_a() { return index; }

    public EnumFacing func_176734_d() { return values()[opposite]; }

    public Axis func_176740_k() { return axis; }

    public int func_82601_c() { return offsetX; }

    public int func_96559_d() { return offsetY; }

    public int func_82599_e() { return offsetZ; }

    /** Turns clockwise seen from above: NORTH, EAST, SOUTH, WEST. */
    public EnumFacing func_176746_e() {
        if (axis == Axis.Y) throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        return func_176731_b(horizontalIndex + 1);
    }

    public EnumFacing func_176735_f() {
        if (axis == Axis.Y) throw new IllegalStateException("Unable to get CCW facing of " + this);
        return func_176731_b(horizontalIndex + 3);
    }

    public static EnumFacing func_82600_a(int index) {
        return values()[Math.abs(index % 6)];
    }

    public static EnumFacing func_176731_b(int horizontalIndex) {
        return HORIZONTALS[Math.abs(horizontalIndex % 4)];
    }

    public static EnumFacing func_176733_a(double yaw) {
        return func_176731_b(MathHelper.func_76128_c(yaw / 90.0D + 0.5D) & 3);
    }

    public String toString() {
        return name().toLowerCase();
    }

    public enum Axis { X, Y, Z }

    public enum Plane {
        HORIZONTAL, VERTICAL;

        public boolean contains(EnumFacing facing) {
            return (facing.func_176740_k() == Axis.Y) == (this == VERTICAL);
        }
    }
}
