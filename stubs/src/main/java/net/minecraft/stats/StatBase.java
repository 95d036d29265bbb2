// Stand-in for the host (Minecraft 1.8 / Forge): a counted statistic.
package net.minecraft.stats;

public class StatBase {
    public final String field_75975_e;

    public StatBase(String id) {
        this.field_75975_e = id;
    }
}
