// Stand-in for the host (Minecraft 1.8 / Forge): a map colour, only carried by materials here.
package net.minecraft.block.material;

public class MapColor {
    public final int field_76290_q;

    public MapColor(int colorValue) {
        this.field_76290_q = colorValue;
    }
}
