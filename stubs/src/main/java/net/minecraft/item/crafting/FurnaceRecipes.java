// Stand-in for the host (Minecraft 1.8 / Forge): what a furnace makes of an item.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
    private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
    private final Map<Item, ItemStack> smeltingList = new LinkedHashMap<Item, ItemStack>();

    public static FurnaceRecipes func_77602_a() {
        return INSTANCE;
    }

    /**
     * Experience is ignored here; the real table stores it for the furnace.
     */
    public void func_151396_a(Item input, ItemStack output, float experience) {
        smeltingList.put(input, output);
    }

    public ItemStack func_151395_a(ItemStack input) {
        ItemStack out = smeltingList.get(input.func_77973_b());
        return out == null ? null : out.func_77946_l();
    }
}
