/*
 * Checks the crafting recipes and the steel dust smelting added by Reg.registerAllRecipes. Each
 * check fills nine grid slots and asks CraftingManager for a match. crafts turns each cell into a
 * one-item stack, leaves null for empty cells, and asserts the result's item and stack size. The
 * last check moves a valid pattern to show that its place in the grid matters.
 */
package com.melrenex.bunkermod.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.melrenex.bunkermod.Host;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraftforge.fml.common.Loader;

import org.junit.Test;

/** Every recipe and the smelting that Reg.registerAllRecipes adds. */
public class RecipesTest {
    private static final Loader LOADED = Host.LOADER;

    /**
     * Recipes can name either a Block or an Item. A Block is turned into its item so that both
     * compare against the crafted stack's item.
     */
    private static Item item(Object o) {
        return o instanceof Block ? Item.func_150898_a((Block) o) : (Item) o;
    }

    /**
     * The cells fill the grid slots in order from slot 0, and any slots past the given cells stay
     * null. The output's string value labels a failed null check, so the message names the recipe
     * that matched nothing.
     */
    private static void crafts(Object output, int count, Object... cells) {
        ItemStack[] grid = new ItemStack[9];
        for (int i = 0; i < cells.length; i++) grid[i] = cells[i] == null ? null : new ItemStack(item(cells[i]));
        ItemStack made = CraftingManager.func_77594_a().findMatchingRecipe(grid);
        assertNotNull(String.valueOf(output), made);
        assertSame(item(output), made.func_77973_b());
        assertEquals(count, made.field_77994_a);
    }

    /** Each recipe's grid gives its output and count; a shifted grid gives nothing. */
    @Test
    public void everyGridGivesItsOutput() {
        Object i = Reg.armouredSteelIngot, d = Reg.armouredDoorItem, p = Blocks.field_150344_f, b = Blocks.field_150430_aB, s = Items.field_151055_y;
        // Ingots in slots 0, 1, 3 and 4 give four armoured blocks.
        crafts(Reg.armouredBlock, 4, i, i, null, i, i);
        // Coal in slot 1 and the block in slot 6 give dust, with the empty slots between them part
        // of the pattern.
        crafts(Reg.armouredSteelDust, 1, null, Items.field_151044_h, null, null, null, null, Blocks.field_150366_p);
        // One armoured block alone in slot 4 gives one ingot back.
        crafts(Reg.armouredSteelIngot, 1, null, null, null, null, Reg.armouredBlock);
        Object g = Blocks.field_150359_w;
        crafts(Reg.armouredGlass, 6, g, i, g, i, g, i, g, i, g);
        Object a = Reg.armouredGlass;
        crafts(Reg.armouredGlassPane, 16, null, null, null, a, a, a, a, a, a);
        crafts(Reg.armouredStairs, 4, null, null, i, null, i, i, i, i, i);
        crafts(Reg.armouredBars, 16, i, i, i, i, i, i);
        crafts(Reg.armouredBlockSlab, 1, null, null, null, null, null, null, i, i, null);
        crafts(Reg.armouredDoorItem, 1, i, i, null, i, i, null, i, i, null);
        crafts(Reg.armouredTrapdoor, 1, Items.field_151042_j, Items.field_151042_j, Items.field_151042_j, i, i, i);
        Object f = Blocks.field_180407_aO;
        crafts(Reg.armouredFence, 3, f, null, null, f, i, null, f, null, null);
        crafts(Reg.armouredFenceGate, 1, i, p, i, i, p, i);
        crafts(Reg.armouredLadder, 16, i, null, i, i, i, i, i, null, i);
        crafts(Reg.armouredRail, 16, i, null, i, i, s, i, i, null, i);
        crafts(Reg.armouredPickaxe, 1, i, i, i, null, s, null, null, s, null);
        crafts(Reg.armouredGap, 1, null, null, null, null, i, null, i, i, i);
        crafts(Reg.armouredSafe, 1, i, i, i, i, Blocks.field_150486_ae, i, i, i, i);
        crafts(Reg.armouredButton2, 1, i, b);
        crafts(Reg.armouredButtonStone, 1, Blocks.field_150348_b, i, b);
        crafts(Reg.armouredButtonStoneBrick, 1, b, Blocks.field_150417_aV, null, i);
        crafts(Reg.armouredButtonCobble, 1, b, i, Blocks.field_150347_e);
        crafts(Reg.armouredButtonWood, 1, null, null, null, null, null, null, p, b, i);
        crafts(Reg.armouredDoorItemBirch, 1, p, null, null, d);
        crafts(Reg.armouredDoorItemWood, 1, null, null, null, p, d, p);
        crafts(Reg.armouredDoorItemBook, 1, null, null, null, Blocks.field_150342_X, null, null, d);
        crafts(Reg.armouredDoorItemStone, 1, Blocks.field_150348_b, null, null, d);
        crafts(Reg.armouredDoorItemAcacia, 1, p, p, null, d);
        crafts(Reg.armouredDoorItemStoneBrick, 1, Blocks.field_150417_aV, null, null, d);

        ItemStack ingot = FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(Reg.armouredSteelDust));
        assertSame(Reg.armouredSteelIngot, ingot.func_77973_b());
        assertEquals(1, ingot.field_77994_a);

        // Slots 1, 2, 4 and 5 hold the armoured block pattern moved one slot along. No recipe
        // matches, so that pattern does not slide across the grid.
        ItemStack[] shifted = new ItemStack[9];
        for (int n : new int[]{1, 2, 4, 5}) shifted[n] = new ItemStack(Reg.armouredSteelIngot);
        assertNull(CraftingManager.func_77594_a().findMatchingRecipe(shifted));
    }
}
