/*
 * Places, uses and mines bunkermod blocks through Host's console at y 64, z 3, each test on its
 * own stretch of x with its own player, then checks block states, chat lines, drops, power, gap
 * bounds and hardness. The helpers read those results back, and tests that change a static Helper
 * flag put its old value back in finally.
 */
package com.melrenex.bunkermod.blocks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.melrenex.bunkermod.Helper;
import com.melrenex.bunkermod.Host;
import com.melrenex.bunkermod.init.Reg;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.EnumFacing;

import org.junit.Test;

/** Armoured blocks and the hammer, slab, glass drops, gap, hidden buttons, steel dust. */
public class ArmouredBlocksTest {
    /**
     * A refused break ends the chat with this text plus "!", or plus " or Diamond Pickaxe!" while
     * Helper.diamondPickaxeFlag is on.
     */
    private static final String HINT = "You can break this block only when you use Armoured Hammer";

    private static Item item(Block block) {
        return Item.func_150898_a(block);
    }

    /**
     * Keeps the order of Host.WORLD.drops but not stack sizes, so two dropped slabs show as two
     * entries only when they come as two stacks.
     */
    private static List<Item> dropped() {
        List<Item> items = new ArrayList<Item>();
        for (ItemStack stack : Host.WORLD.drops) items.add(stack.func_77973_b());
        return items;
    }

    private static float hardness(Block block, int x) {
        return block.func_176195_g(Host.WORLD, new BlockPos(x, 64, 3));
    }

    /**
     * The tests read 15 from this while a button is pressed and 0 otherwise.
     */
    private static int power(int x, int y, int z) {
        IBlockState state = Host.state(x, y, z);
        return state.func_177230_c().func_180656_a(Host.WORLD, new BlockPos(x, y, z), state, EnumFacing.UP);
    }

    /**
     * Bounds minus the block's coordinates, as min x, y, z then max x, y, z, so a full cell would
     * read 0, 0, 0, 1, 1, 1.
     */
    private static double[] box(int x, int y, int z) {
        AxisAlignedBB b = Reg.armouredGap.func_180640_a(Host.WORLD, new BlockPos(x, y, z), Host.state(x, y, z));
        return new double[] {b.field_72340_a - x, b.field_72338_b - y, b.field_72339_c - z, b.field_72336_d - x, b.field_72337_e - y, b.field_72334_f - z};
    }

    /**
     * System.out goes to a buffer only while the line runs, and it is restored in finally even if
     * the run throws.
     */
    private static String printed(String line) {
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        System.setOut(new PrintStream(seen));
        try {
            Host.run(line);
        } finally {
            System.setOut(out);
        }
        return seen.toString().trim();
    }

    /** A bare hand cannot break an armoured block and gets the hint; the hammer breaks it and it drops. */
    @Test
    public void armouredBlockBreaksOnlyWithTheHammer() {
        EntityPlayerMP ann = Host.join("Ann", 200.5, 64, 0.5);
        // Using the stone's top face places the held block above it at 200 64 3, which Ann then
        // mines bare-handed.
        Host.run("setblock 200 63 3 minecraft:stone", "give Ann bunkermod:armouredBlock", "use Ann 200 63 3 up", "mine Ann 200 64 3");
        assertSame(Reg.armouredBlock, Host.state(200, 64, 3).func_177230_c());
        assertEquals(HINT + "!", Host.lastChat(ann));
        // The drops line comes before the hammer mines, and the list is then expected to hold only
        // the block's own item.
        Host.run("drops", "give Ann bunkermod:armouredPickaxe", "mine Ann 200 64 3");
        assertSame(Blocks.field_150350_a, Host.state(200, 64, 3).func_177230_c());
        assertEquals(Arrays.asList(item(Reg.armouredBlock)), dropped());
    }

    /** Pickaxes only with their flags, the hint naming them, and the Glass and Button hardness types. */
    @Test
    public void pickaxesNeedTheirFlagsAndHardnessTypesLowerTheHammersHardness() {
        EntityPlayerMP ben = Host.join("Ben", 210.5, 64, 0.5);
        // The pickaxes fill hotbar slots 0, 1 and 2 in the given order, so the iron one is held
        // for the first mining.
        Host.run("give Ben minecraft:iron_pickaxe", "give Ben minecraft:diamond_pickaxe", "give Ben bunkermod:armouredPickaxe",
                "setblock 210 64 3 bunkermod:armouredBlock", "mine Ben 210 64 3");
        assertSame(Reg.armouredBlock, Host.state(210, 64, 3).func_177230_c());
        assertEquals(HINT + "!", Host.lastChat(ben));
        // Slot 1, the diamond pickaxe, is refused while its flag is off.
        ben.field_71071_by.field_70461_c = 1;
        Host.run("mine Ben 210 64 3");
        assertSame(Reg.armouredBlock, Host.state(210, 64, 3).func_177230_c());

        // The old value is restored in finally, since the static flag is shared by every test.
        boolean diamond = Helper.diamondPickaxeFlag;
        try {
            Helper.diamondPickaxeFlag = true;
            ben.field_71071_by.field_70461_c = 0;
            // With the flag on, the iron pickaxe in slot 0 still fails; only the hint grows.
            Host.run("mine Ben 210 64 3");
            assertSame(Reg.armouredBlock, Host.state(210, 64, 3).func_177230_c());
            assertEquals(HINT + " or Diamond Pickaxe!", Host.lastChat(ben));
            ben.field_71071_by.field_70461_c = 1;
            Host.run("drops", "mine Ben 210 64 3");
            assertSame(Blocks.field_150350_a, Host.state(210, 64, 3).func_177230_c());
            assertEquals(Arrays.asList(item(Reg.armouredBlock)), dropped());
        } finally {
            Helper.diamondPickaxeFlag = diamond;
        }

        // With slot 2, the hammer, held, glass reads hardness 1.0 and bars 1.5, and the bars are
        // mined away.
        ben.field_71071_by.field_70461_c = 2;
        Host.run("setblock 212 64 3 bunkermod:armouredGlass", "setblock 213 64 3 bunkermod:armouredBars",
                "mine Ben 212 64 3", "mine Ben 213 64 3");
        assertEquals(1.0f, hardness(Reg.armouredGlass, 212), 0);
        assertEquals(1.5f, hardness(Reg.armouredBars, 213), 0);
        assertSame(Blocks.field_150350_a, Host.state(213, 64, 3).func_177230_c());
    }

    /** A slab placed on a lower slab makes a double slab, using up that slab, and the double slab drops two slabs to the hammer. */
    @Test
    public void slabOnALowerSlabMakesADoubleSlabDroppingTwo() {
        EntityPlayerMP cid = Host.join("Cid", 220.5, 64, 0.5);
        // On a top face the slab takes FACING DOWN, the lower slab.
        Host.run("setblock 220 63 3 minecraft:stone", "give Cid bunkermod:armouredBlockSlab 2", "use Cid 220 63 3 up");
        assertEquals(EnumFacing.DOWN, Host.state(220, 64, 3).func_177229_b(ArmouredBlockSlab.FACING));
        // The second slab, used on the lower one, turns that cell into a double slab: both given
        // slabs are used up and the cell above stays air.
        Host.run("use Cid 220 64 3 up");
        assertSame(Reg.armouredBlockDoubleSlab, Host.state(220, 64, 3).func_177230_c());
        assertNull(cid.func_70694_bm());
        assertSame(Blocks.field_150350_a, Host.state(220, 65, 3).func_177230_c());
        Host.run("drops", "give Cid bunkermod:armouredPickaxe", "mine Cid 220 64 3");
        assertSame(Blocks.field_150350_a, Host.state(220, 64, 3).func_177230_c());
        assertEquals(Arrays.asList(item(Reg.armouredBlockSlab), item(Reg.armouredBlockSlab)), dropped());
    }

    /** Armoured glass and glass pane drop only to a Silk Touch hammer, Fortune alone is not enough; bars always drop. */
    @Test
    public void glassAndPaneDropOnlyWithSilkTouchBarsAlways() {
        Host.join("Dee", 230.5, 64, 0.5);
        // The plain hammer breaks glass and pane without drops, so only the bars' item is listed.
        Host.run("give Dee bunkermod:armouredPickaxe", "setblock 230 64 3 bunkermod:armouredGlass",
                "setblock 231 64 3 bunkermod:armouredGlassPane", "setblock 232 64 3 bunkermod:armouredBars", "drops",
                "mine Dee 230 64 3", "mine Dee 231 64 3", "mine Dee 232 64 3");
        assertSame(Blocks.field_150350_a, Host.state(230, 64, 3).func_177230_c());
        assertSame(Blocks.field_150350_a, Host.state(231, 64, 3).func_177230_c());
        assertEquals(Arrays.asList(item(Reg.armouredBars)), dropped());

        // The first enchantment alone still leaves no drops.
        Host.run("drops", "enchant Dee 35 1", "setblock 230 64 3 bunkermod:armouredGlass", "setblock 231 64 3 bunkermod:armouredGlassPane",
                "mine Dee 230 64 3", "mine Dee 231 64 3");
        assertEquals(0, Host.WORLD.drops.size());

        // No drops line here: the list was just checked empty, so it must now hold glass, pane and
        // bars in mining order.
        Host.run("enchant Dee 33 1", "setblock 230 64 3 bunkermod:armouredGlass", "setblock 231 64 3 bunkermod:armouredGlassPane",
                "setblock 232 64 3 bunkermod:armouredBars", "mine Dee 230 64 3", "mine Dee 231 64 3", "mine Dee 232 64 3");
        assertEquals(Arrays.asList(item(Reg.armouredGlass), item(Reg.armouredGlassPane), item(Reg.armouredBars)), dropped());
    }

    /** The gap faces away from a clicked top face, along the player's facing on a side face; its item's two lines. */
    @Test
    public void gapFacesFromTheClickedFaceOrThePlayer() {
        EntityPlayerMP eve = Host.join("Eve", 240.5, 64, 0.5);
        // The second gap goes in 242 64 3, west of the clicked block; Eve joined with yaw 0, which
        // faces south.
        Host.run("setblock 240 63 3 minecraft:stone", "setblock 243 64 3 minecraft:stone", "give Eve bunkermod:armouredGap 2",
                "use Eve 240 63 3 up", "use Eve 243 64 3 west");
        assertEquals(EnumFacing.DOWN, Host.state(240, 64, 3).func_177229_b(ArmouredGap.FACING));
        // 0.4375 and 0.5625 are 7/16 and 9/16: a 2/16 column centred in the cell, here rising from
        // the floor to 9/16.
        assertArrayEquals(new double[] {0.4375, 0, 0.4375, 0.5625, 0.5625, 0.5625}, box(240, 64, 3), 1e-6);
        assertEquals(EnumFacing.SOUTH, Host.state(242, 64, 3).func_177229_b(ArmouredGap.FACING));
        // Facing south, the column runs in z from 7/16 to the cell's south side at 1.
        assertArrayEquals(new double[] {0.4375, 0.4375, 0.4375, 0.5625, 0.5625, 1}, box(242, 64, 3), 1e-6);

        List<Object> lines = new ArrayList<Object>();
        // Each tooltip line the item appends starts with the gray formatting code.
        item(Reg.armouredGap).func_77624_a(new ItemStack(Reg.armouredGap), eve, lines, false);
        assertEquals(Arrays.asList(EnumChatFormatting.GRAY + "Placed in 1x1 hole can block", EnumChatFormatting.GRAY + "cave spider moving"), lines);
    }

    /** The gap's bounds for the bottom face and each other facing of the player. */
    @Test
    public void gapBoundsFollowEachFacing() {
        Host.join("Fay", 250.5, 64, 0.5);
        // Fay stays at 250.5, 64, 0.5, so the look lines turn her west, north and east; each gap
        // lands in the cell beside the clicked face.
        Host.run("setblock 250 66 3 minecraft:stone", "setblock 252 64 3 minecraft:stone", "setblock 254 64 3 minecraft:stone",
                "setblock 256 64 3 minecraft:stone", "give Fay bunkermod:armouredGap 4", "use Fay 250 66 3 down",
                "look Fay 240 64 0", "use Fay 252 64 3 north", "look Fay 250 64 -10", "use Fay 254 64 3 east",
                "look Fay 260 64 0", "use Fay 256 64 3 south");
        // Hung under the stone at 250 65 3, the column runs from 7/16 up to the ceiling at 1.
        assertArrayEquals(new double[] {0.4375, 0.4375, 0.4375, 0.5625, 1, 0.5625}, box(250, 65, 3), 1e-6);
        // Facing west the column reaches x 0, facing north z 0, facing east x 1: the side the
        // player faced.
        assertArrayEquals(new double[] {0, 0.4375, 0.4375, 0.5625, 0.5625, 0.5625}, box(252, 64, 2), 1e-6);
        assertArrayEquals(new double[] {0.4375, 0.4375, 0, 0.5625, 0.5625, 0.5625}, box(255, 64, 3), 1e-6);
        assertArrayEquals(new double[] {0.4375, 0.4375, 0.4375, 1, 0.5625, 0.5625}, box(256, 64, 4), 1e-6);
    }

    /** A right-click powers the hidden button at 15 for TimeOfButtonActive ticks, then it is off. */
    @Test
    public void hiddenButtonPowersForTheConfiguredTicks() {
        Host.join("Gil", 260.5, 64, 0.5);
        Host.run("setblock 260 63 3 minecraft:stone", "give Gil bunkermod:armouredButton2", "use Gil 260 63 3 up");
        assertSame(Reg.armouredButton2, Host.state(260, 64, 3).func_177230_c());
        assertEquals(0, power(260, 64, 3));
        Host.run("use Gil 260 64 3");
        assertEquals(15, power(260, 64, 3));
        // Worked count: were Helper.timeOfButtonActive 20, power stays 15 after 19 ticks and is 0
        // after the 20th.
        Host.run("tick " + (Helper.timeOfButtonActive - 1));
        assertEquals(15, power(260, 64, 3));
        Host.run("tick");
        assertEquals(0, power(260, 64, 3));
    }

    /** A variant button powers too, and a left click gives the button hint once it is ten minutes old. */
    @Test
    public void buttonVariantHintsOnALeftClick() {
        EntityPlayerMP hub = Host.join("Hub", 270.5, 64, 0.5);
        Host.run("setblock 270 63 3 minecraft:stone", "give Hub bunkermod:armouredButtonStone", "use Hub 270 63 3 up", "use Hub 270 64 3");
        assertEquals(15, power(270, 64, 3));
        // Setting the timestamp 600000 ms, ten minutes, back makes the next left click send the
        // button's usage line before the hint.
        Helper.czasDoPrzycisku = System.currentTimeMillis() - 600000;
        Host.run("mine Hub 270 64 3");
        assertEquals("Use Shift to attach sth to the button and right-click to activate it.", hub.chat.get(hub.chat.size() - 2));
        assertEquals(HINT + "!", Host.lastChat(hub));
        int lines = hub.chat.size();
        // The second click adds one line, not two, and the button stays.
        Host.run("mine Hub 270 64 3");
        assertEquals(lines + 1, hub.chat.size());
        assertSame(Reg.armouredButtonStone, Host.state(270, 64, 3).func_177230_c());
    }

    /** Iron ore and coal make steel dust, which smelts into an ingot and sets a clicked block type's hardness to 2. */
    @Test
    public void steelDustIsCraftedSmeltedAndHardensABlockType() {
        Host.join("Ivo", 280.5, 64, 0.5);
        // The craft line lists the two ingredients then seven "-" tokens; the whole trimmed output
        // is compared.
        assertEquals("craft: 1x bunkermod:armouredSteelDust", printed("craft minecraft:iron_ore minecraft:coal - - - - - - -"));
        assertEquals("smelt: 1x bunkermod:armouredSteelIngot", printed("smelt bunkermod:armouredSteelDust"));
        Host.run("setblock 280 64 3 bunkermod:armouredGlass");
        assertEquals(Helper.hardnessDefault / 8, hardness(Reg.armouredGlass, 280), 0);
        // The dust sets the hardness of the armoured glass type, so it is read back at 2.0 through
        // Reg.armouredGlass.
        Host.run("give Ivo bunkermod:armouredSteelDust", "use Ivo 280 64 3");
        assertEquals(2.0f, hardness(Reg.armouredGlass, 280), 0);
    }
}
