// Stand-in for the host (Minecraft 1.8 / Forge): the "blocks mined" statistics, one per block id.
package net.minecraft.stats;

public class StatList {
    public static final StatBase[] field_75934_C = new StatBase[4096];

    static {
        for (int i = 0; i < field_75934_C.length; i++) field_75934_C[i] = new StatBase("stat.mineBlock." + i);
    }
}
