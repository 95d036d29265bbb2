// Stand-in for the host (Minecraft 1.8 / Forge): something in the world with a position and rotation.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70126_B;
    public float field_70127_C;
    protected UUID field_96093_i = UUID.randomUUID();

    public Entity(World world) {
        this.field_70170_p = world;
    }

    public UUID func_110124_au() {
        return field_96093_i;
    }

    public String func_70005_c_() {
        return getClass().getSimpleName();
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    public float func_70047_e() {
        // Zero here; the host gives 85% of the entity's height.
        return 0.0F;
    }

    public void func_145747_a(IChatComponent component) {
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public EnumFacing func_174811_aO() {
        return EnumFacing.func_176731_b(MathHelper.func_76128_c(field_70177_z * 4.0F / 360.0F + 0.5D) & 3);
    }

    /** Host: places the entity and turns it, keeping the values before as the previous ones. */
    public void setPositionAndRotation(double x, double y, double z, float yaw, float pitch) {
        // The old values become the previous ones here; the host sets previous and current alike
        // to the new values.
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        field_70126_B = field_70177_z;
        field_70127_C = field_70125_A;
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        field_70177_z = yaw;
        field_70125_A = pitch;
    }
}
