// Stand-in for the host (Minecraft 1.8 / Forge): the block a ray hit.
package net.minecraft.util;

public class MovingObjectPosition {
    public final Vec3 field_72307_f;
    public final EnumFacing field_178784_b;
    private final BlockPos blockPos;

    public MovingObjectPosition(Vec3 hitVec, EnumFacing side, BlockPos pos) {
        this.field_72307_f = hitVec;
        this.field_178784_b = side;
        this.blockPos = pos;
    }

    public BlockPos func_178782_a() {
        return blockPos;
    }
}
