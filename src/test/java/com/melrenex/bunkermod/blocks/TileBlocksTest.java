/*
 * Drives three blocks through Host scripts and checks the outcome of each. A placed Klocek's tile
 * entity stores a direction, and an armoured chest resists mining until the armoured pickaxe item
 * is held and keeps its slot index across a save. Breaking plain stone sends output to the
 * console, which the third test captures. Each test puts its player at its own x so that the
 * blocks never overlap.
 */
package com.melrenex.bunkermod.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.melrenex.bunkermod.Host;
import com.melrenex.bunkermod.init.Reg;
import com.melrenex.bunkermod.tileentity.TileEntityKlocek;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.BlockPos;

import org.junit.Test;

/** Klocek, the armoured chest and the event handler. */
public class TileBlocksTest {
    @Test
    public void klocekKeepsThePlacersDirection() {
        Host.join("Kim", 120.5, 64, 0.5);
        // The player faces the target square before using the item, so the direction 3 asserted
        // below follows from that facing. The stone at y 63 gives the item a face to be used on,
        // so the block lands one above, at y 64.
        Host.run("setblock 122 63 0 minecraft:stone", "give Kim bunkermod:klocek", "look Kim 122 64 0", "use Kim 122 63 0 up");
        assertEquals(3, ((TileEntityKlocek) Host.WORLD.func_175625_s(new BlockPos(122, 64, 0))).direction);
    }

    @Test
    public void chestBreaksOnlyWithTheHammer() {
        EntityPlayerMP lou = Host.join("Lou", 130.5, 64, 0.5);
        Host.run("setblock 130 63 3 minecraft:stone", "give Lou bunkermod:armouredChest", "use Lou 130 63 3 up", "mine Lou 130 64 3");
        assertSame(Reg.armouredChest, Host.state(130, 64, 3).func_177230_c());
        assertEquals("You can break this block only when you use Armoured Hammer!", Host.lastChat(lou));
        // Coal put into slot 26 and the screen closed before save make the saved tile data hold
        // that slot index, which the next line reads back from the first entry of Items.
        Host.run("use Lou 130 64 3", "give Lou minecraft:coal 3", "store Lou 26", "gui Lou close", "save");
        assertEquals(26, Host.WORLD.savedTiles.get(new BlockPos(130, 64, 3)).func_150295_c("Items", 10).func_150305_b(0).func_74771_c("Slot"));
        // The drops command empties the recorded drop list, as the zero count in HammerTest shows,
        // so the indices here count only what this break spills. The chest item is expected at
        // index 1, after one other stack.
        Host.run("drops", "give Lou bunkermod:armouredPickaxe", "mine Lou 130 64 3");
        assertSame(Blocks.field_150350_a, Host.state(130, 64, 3).func_177230_c());
        assertSame(Item.func_150898_a(Reg.armouredChest), Host.WORLD.drops.get(1).func_77973_b());
    }

    @Test
    public void miningReachesTheEventHandler() {
        Host.join("Max", 140.5, 64, 0.5);
        // System.out is swapped for a buffer only around the mine and restored in finally, so a
        // failing command cannot leave later tests printing into the buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        System.setOut(new PrintStream(seen));
        try {
            Host.run("setblock 140 64 3 minecraft:stone", "mine Max 140 64 3");
        } finally {
            System.setOut(out);
        }
        assertTrue(seen.toString().contains("Event disabled!!!"));
    }
}
