// Stand-in for the host (Minecraft 1.8 / Forge): a one-line text box.
package net.minecraft.client.gui;

public class GuiTextField extends Gui {
    private final FontRenderer fontRenderer;
    private final int x, y, width, height;
    private String text = "";
    private int maxLength = 32;
    private boolean focused;
    private boolean canLoseFocus = true;

    public GuiTextField(int id, FontRenderer fontRenderer, int x, int y, int width, int height) {
        this.fontRenderer = fontRenderer;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** getText. */
    public String func_146179_b() {
        return text;
    }

    /** setText: cut to the max length. */
    public void func_146180_a(String newText) {
        text = newText.length() > maxLength ? newText.substring(0, maxLength) : newText;
    }

    /** setFocused. */
    public void func_146195_b(boolean isFocused) {
        focused = isFocused;
    }

    /** setMaxStringLength: also cuts the current text. */
    public void func_146203_f(int length) {
        maxLength = length;
        func_146180_a(text);
    }

    /** setCanLoseFocus. */
    public void func_146205_d(boolean canLoseFocus) {
        this.canLoseFocus = canLoseFocus;
    }

    /**
     * textboxKeyTyped: when focused, backspace (key code 14) deletes the last character and a
     * printable character is appended while under the max length. Returns whether the box used the key.
     */
    public boolean func_146201_a(char c, int keyCode) {
        if (!focused) {
            return false;
        }
        if (keyCode == 14) {
            if (!text.isEmpty()) {
                text = text.substring(0, text.length() - 1);
            }
            return true;
        }
        if (c >= ' ' && c != '\u00a7' && c != 127) {
            if (text.length() < maxLength) {
                text += c;
            }
            return true;
        }
        return false;
    }

    /** mouseClicked: when it can lose focus, focus follows whether the click is inside the box. */
    public void func_146192_a(int mouseX, int mouseY, int mouseButton) {
        if (canLoseFocus) {
            focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
        }
    }

    /** drawTextBox: draws the text at the box's position. */
    public void func_146194_f() {
        fontRenderer.func_78276_b(text, x, y, 0xE0E0E0);
    }
}
