// Stand-in for the host (Minecraft 1.8 / Forge): shaped and shapeless recipes that a 3x3 grid matches.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Recipes match by item alone, so metadata is ignored, and shaped recipes are never tried
 * mirrored; Minecraft's own recipes check both.
 */
public class CraftingManager {
    private static final CraftingManager INSTANCE = new CraftingManager();

    /** Each recipe: {output, width, height, Item[] cells} for shaped, {output, -1, -1, List<Item>} for shapeless. */
    public final List<Object[]> recipes = new ArrayList<Object[]>();

    public static CraftingManager func_77594_a() {
        return INSTANCE;
    }

    private static Item itemOf(Object o) {
        if (o instanceof Item) return (Item) o;
        if (o instanceof Block) return Item.func_150898_a((Block) o);
        if (o instanceof ItemStack) return ((ItemStack) o).func_77973_b();
        throw new IllegalArgumentException("Invalid recipe ingredient: " + o);
    }

    public void func_92103_a(ItemStack output, Object... params) {
        List<String> rows = new ArrayList<String>();
        // Pattern rows are read only as separate String arguments, whereas Minecraft's own method
        // also accepts them as one String array.
        int i = 0;
        while (params[i] instanceof String) rows.add((String) params[i++]);
        Map<Character, Item> keys = new HashMap<Character, Item>();
        for (; i < params.length; i += 2) keys.put((Character) params[i], itemOf(params[i + 1]));
        int width = 0;
        for (String row : rows) width = Math.max(width, row.length());
        Item[] cells = new Item[width * rows.size()];
        for (int y = 0; y < rows.size(); y++) {
            for (int x = 0; x < rows.get(y).length(); x++) {
                char c = rows.get(y).charAt(x);
                if (c != ' ' && !keys.containsKey(c)) throw new IllegalArgumentException("No ingredient for '" + c + "'");
                cells[y * width + x] = keys.get(c);
            }
        }
        recipes.add(new Object[]{output, width, rows.size(), cells});
    }

    public void func_77596_b(ItemStack output, Object... ingredients) {
        List<Item> items = new ArrayList<Item>();
        for (Object o : ingredients) items.add(itemOf(o));
        recipes.add(new Object[]{output, -1, -1, items});
    }

    /** The output for a 3x3 grid (row by row, null for empty cells), or null. */
    public ItemStack findMatchingRecipe(ItemStack[] grid) {
        for (Object[] recipe : recipes) {
            boolean match = (Integer) recipe[1] < 0 ? matchesShapeless((List<Item>) recipe[3], grid)
                    : matchesShaped((Integer) recipe[1], (Integer) recipe[2], (Item[]) recipe[3], grid);
            if (match) return ((ItemStack) recipe[0]).func_77946_l();
        }
        return null;
    }

    private static boolean matchesShaped(int width, int height, Item[] cells, ItemStack[] grid) {
        for (int ox = 0; ox + width <= 3; ox++) {
            for (int oy = 0; oy + height <= 3; oy++) {
                boolean ok = true;
                for (int i = 0; i < 9 && ok; i++) {
                    int x = i % 3 - ox, y = i / 3 - oy;
                    Item want = x >= 0 && y >= 0 && x < width && y < height ? cells[y * width + x] : null;
                    ok = want == null ? grid[i] == null : grid[i] != null && grid[i].func_77973_b() == want;
                }
                if (ok) return true;
            }
        }
        return false;
    }

    private static boolean matchesShapeless(List<Item> items, ItemStack[] grid) {
        List<Item> left = new ArrayList<Item>(items);
        for (ItemStack stack : grid)
            if (stack != null && !left.remove(stack.func_77973_b())) return false;
        return left.isEmpty();
    }
}
