// Stand-in for the host (Minecraft 1.8 / Forge): base of screens and controls.
package net.minecraft.client.gui;

public class Gui {
    /** drawTexturedModalRect: nothing is drawn here. */
    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
    }
}
