// Stand-in for the host (Minecraft 1.8 / Forge): a creative inventory tab with an icon.
package net.minecraft.creativetab;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    private final int index;
    private final String label;

    public CreativeTabs(int index, String label) {
        this.index = index;
        this.label = label;
    }

    public abstract Item func_78016_d();
}
