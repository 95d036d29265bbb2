// Stand-in for the host (Minecraft 1.8 / Forge): the vanilla items this mod and the host use.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;

public class Items {
    static {
        Blocks.field_150350_a.getClass();
    }

    public static final Item field_151042_j = register("iron_ingot", new Item());
    public static final Item field_151044_h = register("coal", new Item());
    public static final Item field_151055_y = register("stick", new Item());
    public static final Item field_151035_b = register("iron_pickaxe", new ItemPickaxe(Item.ToolMaterial.IRON) { });
    public static final Item field_151046_w = register("diamond_pickaxe", new ItemPickaxe(Item.ToolMaterial.EMERALD) { });

    private static Item register(String name, Item item) {
        Item.register("minecraft:" + name, item);
        // The registry name doubles as the unlocalized name; the host names some differently, as
        // pickaxeIron.
        return item.func_77655_b(name);
    }
}
