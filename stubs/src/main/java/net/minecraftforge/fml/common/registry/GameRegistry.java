// Stand-in for the host (Minecraft 1.8 / Forge): registers a mod's items, blocks, tile entities and recipes.
package net.minecraftforge.fml.common.registry;

import java.lang.reflect.Constructor;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.common.Loader;

public class GameRegistry {
    private static String name(String name) {
        return Loader.activeModId() + ":" + name;
    }

    public static void registerItem(Item item, String name) {
        Item.register(name(name), item);
    }

    public static Block registerBlock(Block block, String name) {
        return registerBlock(block, ItemBlock.class, name);
    }

    /** The block's item is built from itemClass with the block and the extra arguments. */
    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name, Object... itemArgs) {
        Block.register(name(name), block);
        // A null itemClass fails here; Forge then registers the block without an item.
        Item.register(name(name), newItemBlock(itemClass, block, itemArgs));
        return block;
    }

    private static ItemBlock newItemBlock(Class<? extends ItemBlock> itemClass, Block block, Object[] args) {
        for (Constructor<?> c : itemClass.getConstructors()) {
            Class<?>[] types = c.getParameterTypes();
            // Any public constructor that accepts the block and the arguments is used, and null
            // fits any slot; Forge looks the constructor up by Block and the exact runtime classes
            // of the arguments.
            if (types.length != args.length + 1 || c.isVarArgs() || !types[0].isInstance(block)) continue;
            boolean fits = true;
            for (int i = 0; i < args.length; i++) fits &= args[i] == null || types[i + 1].isInstance(args[i]);
            if (!fits) continue;
            Object[] all = new Object[args.length + 1];
            all[0] = block;
            System.arraycopy(args, 0, all, 1, args.length);
            try {
                return (ItemBlock) c.newInstance(all);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot make the item of " + block, e);
            }
        }
        throw new RuntimeException("No constructor of " + itemClass.getName() + " takes the block and " + args.length + " arguments");
    }

    public static void registerTileEntity(Class<? extends TileEntity> type, String id) {
        TileEntity.func_145826_a(type, id);
    }

    public static void addShapedRecipe(ItemStack output, Object... params) {
        CraftingManager.func_77594_a().func_92103_a(output, params);
    }

    public static void addShapelessRecipe(ItemStack output, Object... params) {
        CraftingManager.func_77594_a().func_77596_b(output, params);
    }

    public static void addSmelting(Item input, ItemStack output, float xp) {
        FurnaceRecipes.func_77602_a().func_151396_a(input, output, xp);
    }
}
