// Stand-in for the host (Minecraft 1.8 / Forge): a screen showing a container.
package net.minecraft.client.gui.inventory;

import java.io.IOException;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
    /** inventorySlots. */
    public Container field_147002_h;
    /** xSize. */
    protected int field_146999_f = 176;
    /** ySize. */
    protected int field_147000_g = 166;
    /** guiLeft. */
    protected int field_147003_i;
    /** guiTop. */
    protected int field_147009_r;

    public GuiContainer(Container inventorySlots) {
        field_147002_h = inventorySlots;
    }

    /** initGui: centres the window. */
    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        field_147003_i = (field_146294_l - field_146999_f) / 2;
        field_147009_r = (field_146295_m - field_147000_g) / 2;
    }

    /** drawScreen: background, then buttons, then foreground. */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        func_146979_b(mouseX, mouseY);
    }

    /** drawGuiContainerBackgroundLayer. */
    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    /** drawGuiContainerForegroundLayer. */
    protected void func_146979_b(int mouseX, int mouseY) {
    }

    /** keyTyped: Escape (key code 1) makes the player close the screen. */
    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) {
            field_146297_k.field_71439_g.func_71053_j();
        }
    }

    /** onGuiClosed: closes the container for the player. */
    @Override
    public void func_146281_b() {
        if (field_146297_k != null && field_146297_k.field_71439_g != null) {
            field_147002_h.func_75134_a(field_146297_k.field_71439_g);
        }
    }

    /** doesGuiPauseGame. */
    @Override
    public boolean func_73868_f() {
        return false;
    }
}
