// Stand-in for the host (Minecraft 1.8 / Forge): a clickable button on a screen.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
    /** id. */
    public int field_146127_k;
    /** xPosition. */
    public int field_146128_h;
    /** yPosition. */
    public int field_146129_i;
    /** width. */
    public int field_146120_f;
    /** height. */
    public int field_146121_g;
    /** displayString. */
    public String field_146126_j;
    /** enabled. */
    public boolean field_146124_l = true;
    /** visible. */
    public boolean field_146125_m = true;

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        field_146127_k = id;
        field_146128_h = x;
        field_146129_i = y;
        field_146120_f = width;
        field_146121_g = height;
        field_146126_j = text;
    }

    private boolean inside(int mouseX, int mouseY) {
        return mouseX >= field_146128_h && mouseY >= field_146129_i
                && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
    }

    /** mousePressed: true when enabled, visible and under the mouse. */
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        return field_146124_l && field_146125_m && inside(mouseX, mouseY);
    }

    /** drawButton: records the label through the font renderer. */
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (!field_146125_m) {
            return;
        }
        FontRenderer font = mc.field_71466_p;
        font.func_78276_b(field_146126_j, field_146128_h + (field_146120_f - font.func_78256_a(field_146126_j)) / 2,
                field_146129_i + (field_146121_g - 8) / 2, field_146124_l ? 0xE0E0E0 : 0xA0A0A0);
    }
}
