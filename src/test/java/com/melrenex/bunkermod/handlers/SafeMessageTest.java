/*
 * Sends SafeMessage packets through Bunkermod.network and checks which fields the access gate at
 * the carried position takes up. Every message sets the current password and the status, and
 * statuses 2 and 3 each set one more field. A field that a status does not write keeps its earlier
 * value, which is why the asserts carry values across the sequence.
 */
package com.melrenex.bunkermod.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.melrenex.bunkermod.Bunkermod;
import com.melrenex.bunkermod.Host;
import com.melrenex.bunkermod.tileentity.TileEntityAccessGate;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.BlockPos;

import org.junit.Test;

/** SafeMessage through the channel to the gate at its position. */
public class SafeMessageTest {
    /** Status 2 carries the new password, status 3 the new mode, others neither; null passwords arrive as "". */
    @Test
    public void messageReachesTheGateWithItsFields() {
        EntityPlayerMP sam = Host.join("Sam", 520.5, 64, 0.5);
        Host.run("setblock 520 63 3 minecraft:stone", "give Sam bunkermod:armouredAccessGate", "use Sam 520 63 3 up", "tick");
        BlockPos pos = new BlockPos(520, 64, 3);
        TileEntityAccessGate gate = (TileEntityAccessGate) Host.WORLD.func_175625_s(pos);
        // The gate records the client player set here as the sender, as the assertSame on
        // gate.player below checks.
        Minecraft.func_71410_x().field_71439_g = sam;

        Bunkermod.network.sendToServer(new SafeMessage(2, pos, "abcd", "efgh"));
        assertSame(sam, gate.player);
        assertEquals("abcd", gate.userPass);
        assertEquals("efgh", gate.newPass);
        assertEquals("", gate.newAuthMode);
        assertEquals(2, gate.changingPinStatus);

        // A null first string arrives as "" in userPass, while newPass keeps efgh from the
        // previous message.
        Bunkermod.network.sendToServer(new SafeMessage(3, pos, null, "uuid"));
        assertEquals("", gate.userPass);
        assertEquals("efgh", gate.newPass);
        assertEquals("uuid", gate.newAuthMode);
        assertEquals(3, gate.changingPinStatus);

        Bunkermod.network.sendToServer(new SafeMessage(1, pos, "wxyz", "ijkl"));
        assertEquals("wxyz", gate.userPass);
        assertEquals("efgh", gate.newPass);
        assertEquals("uuid", gate.newAuthMode);
        assertEquals(1, gate.changingPinStatus);

        Bunkermod.network.sendToServer(new SafeMessage(2, pos, "abcd", null));
        assertEquals("", gate.newPass);
        // A message aimed at the stone below this gate leaves the gate alone, so userPass still
        // holds abcd from the message before.
        Bunkermod.network.sendToServer(new SafeMessage(2, new BlockPos(520, 63, 3), "1111", "2222"));
        assertEquals("abcd", gate.userPass);
    }
}
