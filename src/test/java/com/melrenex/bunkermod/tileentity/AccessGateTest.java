/*
 * Plays the access gate through scripted input. A player places the gate on stone, opens its
 * SafeGui by using it, types text and clicks numbered buttons. The tests read chat replies, the
 * gate's power level, its tile fields and the update packet it sends. The first test sets a
 * password, tries wrong and right entries, sees the power end after Helper.timeOfButtonActive
 * ticks, then removes authentication so any player opens it. The second covers a too-short
 * password, a wrong current password while changing it, and a mode that admits only the owner.
 */
package com.melrenex.bunkermod.tileentity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.melrenex.bunkermod.Helper;
import com.melrenex.bunkermod.Host;
import com.melrenex.bunkermod.blocks.ArmouredAccessGate;
import com.melrenex.bunkermod.gui.SafeGui;
import com.melrenex.bunkermod.init.Reg;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;

import org.junit.Test;

/** The access gate through its own screen, the network message and the gate's update. */
public class AccessGateTest {
    /**
     * Reads the power the block at this position gives toward UP from its current state; in these
     * tests it is 15 while the gate is open and 0 otherwise.
     */
    private static int power(int x, int y, int z) {
        IBlockState state = Host.state(x, y, z);
        return state.func_177230_c().func_180656_a(Host.WORLD, new BlockPos(x, y, z), state, EnumFacing.UP);
    }

    /** Opens the gate's screen for the player, types the text, waits a tick and clicks the button. */
    private static void enter(String player, int x, String text, int button) {
        Host.run("use " + player + " " + x + " 64 3");
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof SafeGui);
        Host.run("gui " + player + " type " + text, "tick", "gui " + player + " click " + button, "tick");
    }

    private static void placeGate(String player, int x) {
        Host.run("setblock " + x + " 63 3 minecraft:stone", "give " + player + " bunkermod:armouredAccessGate", "use " + player + " " + x + " 63 3 up", "tick");
    }

    @Test
    public void passwordSwitchesTheGateOnAndRemoveOpensItToAll() {
        EntityPlayerMP gus = Host.join("Gus", 100.5, 64, 0.5);
        EntityPlayerMP hal = Host.join("Hal", 100.5, 64, 0.5);
        placeGate("Gus", 100);
        // On a gate with no password yet, button 10 makes the typed text the password, as the
        // reply shows.
        enter("Gus", 100, "abcd", 10);
        assertEquals("Your new password have been set to abcd", Host.lastChat(gus));
        Host.run("save");

        // A wrong entry from another player gets a chat refusal and no power. The right text gives
        // 15 until Helper.timeOfButtonActive ticks have passed.
        enter("Hal", 100, "abce", 10);
        assertEquals("You have entered wrong password", Host.lastChat(hal));
        assertEquals(0, power(100, 64, 3));
        enter("Hal", 100, "abcd", 10);
        assertEquals(15, power(100, 64, 3));
        Host.run("tick " + Helper.timeOfButtonActive);
        assertEquals(0, power(100, 64, 3));

        // Button 17 with the current password removes authentication, after which a use opens no
        // screen and powers the gate straight away.
        enter("Gus", 100, "abcd", 17);
        assertEquals("Authentication control have been removed", Host.lastChat(gus));
        Host.run("use Hal 100 64 3");
        assertNull(Minecraft.func_71410_x().field_71462_r);
        assertEquals(15, power(100, 64, 3));
        Host.run("tick");
        // The update packet sent after the removal carries bunkermod_auth 3 and no bunkermod_pin
        // key.
        NBTTagCompound sent = ((S35PacketUpdateTileEntity) Host.WORLD.sentPackets.get(new BlockPos(100, 64, 3))).func_148857_g();
        assertEquals(3, sent.func_74762_e("bunkermod_auth"));
        assertFalse(sent.func_74764_b("bunkermod_pin"));
        // With the drop list cleared, mining with the armoured pickaxe item gives the gate back as
        // the first drop.
        Host.run("drops", "give Hal bunkermod:armouredPickaxe", "mine Hal 100 64 3");
        assertSame(Item.func_150898_a(Reg.armouredAccessGate), Host.WORLD.drops.get(0).func_77973_b());
    }

    @Test
    public void shortAndWrongPasswordsAndTheUuidMode() {
        EntityPlayerMP ida = Host.join("Ida", 110.5, 64, 0.5);
        EntityPlayerMP jon = Host.join("Jon", 110.5, 64, 0.5);
        placeGate("Ida", 110);
        // A three-letter password is refused with the screen left open and "Minimum 4 signs!"
        // drawn, so four is the shortest accepted.
        enter("Ida", 110, "abc", 10);
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof SafeGui);
        Host.run("gui Ida show");
        assertTrue(Minecraft.func_71410_x().field_71466_p.drawn.contains("Minimum 4 signs!"));
        Host.run("gui Ida close");
        enter("Ida", 110, "abcd", 10);
        Host.run("save");

        // Typing wxyz before button 13 and efgh before button 10 is refused as a wrong current
        // password, since the password set earlier is abcd.
        Host.run("use Ida 110 64 3", "gui Ida type wxyz", "tick", "gui Ida click 13", "gui Ida type efgh", "tick", "gui Ida click 10", "tick");
        assertEquals("You have entered wrong current password", Host.lastChat(ida));

        // Button 14 with the right password sets authMode to 1. Another player is then refused and
        // the gate stays unpowered, while the owner's use turns its ISON property true.
        enter("Ida", 110, "abcd", 14);
        assertEquals(1, ((TileEntityAccessGate) Host.WORLD.func_175625_s(new BlockPos(110, 64, 3))).authMode);
        Host.run("use Jon 110 64 3");
        assertTrue(Host.lastChat(jon).startsWith("This gate is not your!"));
        assertEquals(0, power(110, 64, 3));
        Host.run("use Ida 110 64 3");
        assertTrue((Boolean) Host.state(110, 64, 3).func_177229_b(ArmouredAccessGate.ISON));
    }
}
