/*
 * Places armoured and birch doors from their items and checks that a right-click opens only the
 * birch one, that a hidden button's redstone opens the armoured one for the button's set time,
 * that only the hammer breaks it, and that each door drops one item of its own kind. A door is not
 * placed where the cell above is blocked.
 */
package com.melrenex.bunkermod.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.melrenex.bunkermod.Helper;
import com.melrenex.bunkermod.Host;
import com.melrenex.bunkermod.init.Reg;

import net.minecraft.block.BlockDoor;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;

import org.junit.Test;

/** The door item places a door, not under a low ceiling; hand, redstone and the hammer on armoured and birch doors. */
public class DoorTest {
    @Test
    public void handOpensOnlyWithTheFlagAndRedstoneAlways() {
        Host.join("Dora", 20.5, 64, 0.5);
        Host.run("setblock 20 63 3 minecraft:stone", "setblock 22 63 3 minecraft:stone",
                "give Dora bunkermod:armouredDoorItem", "use Dora 20 63 3 up");
        assertSame(Reg.armouredDoorBlock, Host.state(20, 64, 3).func_177230_c());
        assertEquals(BlockDoor.EnumDoorHalf.UPPER, Host.state(20, 65, 3).func_177229_b(BlockDoor.field_176523_O));
        // The armoured door stays shut: ArmouredDoorBlock passes the right-click on only when its
        // flag is on, and the test expects Helper.doorCanHandActiveFlag off and the birch flag on.
        Host.run("use Dora 20 64 3");
        assertEquals(false, Host.state(20, 64, 3).func_177229_b(BlockDoor.field_176519_b));

        Host.run("give Dora bunkermod:armouredDoorItemBirch", "use Dora 22 63 3 up", "use Dora 22 64 3");
        assertEquals(true, Host.state(22, 65, 3).func_177229_b(BlockDoor.field_176519_b));

        // Clicking the door's west face puts the button on the neighbouring cell, 19 64 3.
        Host.run("give Dora bunkermod:armouredButton2", "use Dora 20 64 3 west");
        assertSame(Reg.armouredButton2, Host.state(19, 64, 3).func_177230_c());
        Host.run("use Dora 19 64 3");
        assertEquals(true, Host.state(20, 64, 3).func_177229_b(BlockDoor.field_176519_b));
        // One tick short of Helper.timeOfButtonActive the door is still open; the next tick closes
        // it.
        Host.run("tick " + (Helper.timeOfButtonActive - 1));
        assertEquals(true, Host.state(20, 65, 3).func_177229_b(BlockDoor.field_176519_b));
        Host.run("tick");
        assertEquals(false, Host.state(20, 65, 3).func_177229_b(BlockDoor.field_176519_b));

        Host.run("drops", "mine Dora 20 64 3");
        assertSame(Reg.armouredDoorBlock, Host.state(20, 64, 3).func_177230_c());
        Host.run("give Dora bunkermod:armouredPickaxe", "mine Dora 20 64 3");
        assertSame(Blocks.field_150350_a, Host.state(20, 64, 3).func_177230_c());
        assertSame(Blocks.field_150350_a, Host.state(20, 65, 3).func_177230_c());
        // Both halves go, but the upper half returns no drop item, so only one door item is
        // dropped.
        assertEquals(1, Host.WORLD.drops.size());
        assertSame(Reg.armouredDoorItem, Host.WORLD.drops.get(0).func_77973_b());
        // Mining the upper half also clears the lower half at 22 64 3.
        Host.run("drops", "mine Dora 22 65 3");
        assertSame(Blocks.field_150350_a, Host.state(22, 64, 3).func_177230_c());
        assertEquals(1, Host.WORLD.drops.size());
        assertSame(Reg.armouredDoorItemBirch, Host.WORLD.drops.get(0).func_77973_b());
        assertTrue(Item.getByName("bunkermod:armouredDoorItem") == Reg.armouredDoorItem);

        Host.join("Dov", 24.5, 64, 0.5);
        // Stone at 24 65 3 leaves no room for the upper half, so nothing is placed and the stone
        // stays.
        Host.run("setblock 24 63 3 minecraft:stone", "setblock 24 65 3 minecraft:stone", "give Dov bunkermod:armouredDoorItem", "use Dov 24 63 3 up");
        assertSame(Blocks.field_150350_a, Host.state(24, 64, 3).func_177230_c());
        assertSame(Blocks.field_150348_b, Host.state(24, 65, 3).func_177230_c());
    }
}
