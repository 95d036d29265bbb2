/*
 * Opens a SafeGui for a new access gate tile set in the host world, hovers element 16 and checks
 * the strings the font renderer recorded. The tooltip must be split into lines, keep the colour
 * code in front of the command name and leave no raw markers. A plain redraw afterwards must not
 * show that tooltip.
 */
package com.melrenex.bunkermod.gui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melrenex.bunkermod.Host;
import com.melrenex.bunkermod.tileentity.TileEntityAccessGate;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;

import org.junit.Test;

/** Tooltips of the gate's screen, drawn through GuiTooltip. */
public class SafeGuiTest {
    @Test
    public void hoverDrawsTheButtonTooltipInLinesAndColours() {
        EntityPlayerMP player = Host.join("Gui", 40.5, 64, 0.5);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71439_g = player;
        TileEntityAccessGate gate = new TileEntityAccessGate();
        gate.func_145834_a(Host.WORLD);
        mc.func_147108_a(new SafeGui(player.field_71071_by, gate));

        Host.run("gui Gui hover 16");
        // drawn collects each string the renderer was asked to draw, and joining them with
        // newlines lets a check for a leading newline confirm that a tooltip line starts its own
        // drawn string.
        String drawn = String.join("\n", mc.field_71466_p.drawn);
        assertTrue(drawn.contains("\n\u00a76/bm-change"));
        assertTrue(drawn.contains("\nIf you change auth mode"));
        assertFalse(drawn.contains("_p") || drawn.contains("_6"));

        Host.run("gui Gui show");
        assertFalse(String.join("\n", mc.field_71466_p.drawn).contains("If you change auth"));
        Host.run("gui Gui close");
    }
}
