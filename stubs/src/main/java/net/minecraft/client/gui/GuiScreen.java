// Stand-in for the host (Minecraft 1.8 / Forge): a screen with buttons, fed keys and clicks by the host.
package net.minecraft.client.gui;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    /** mc. */
    protected Minecraft field_146297_k;
    /** width. */
    public int field_146294_l;
    /** height. */
    public int field_146295_m;
    /** buttonList. */
    protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
    /** fontRendererObj. */
    protected FontRenderer field_146289_q;
    private boolean keyPending;
    private char pendingChar;
    private int pendingKeyCode;

    /** setWorldAndResolution: sets the host, size and font, then lays the screen out anew. */
    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    /** initGui. */
    public void func_73866_w_() {
    }

    /** drawScreen: draws every button. */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) {
            button.func_146112_a(field_146297_k, mouseX, mouseY);
        }
    }

    /** keyTyped. */
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
    }

    /** mouseClicked: a left click activates the first button under the mouse. */
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton != 0) {
            return;
        }
        for (GuiButton button : new ArrayList<GuiButton>(field_146292_n)) {
            if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
                func_146284_a(button);
                return;
            }
        }
    }

    /** actionPerformed. */
    protected void func_146284_a(GuiButton button) throws IOException {
    }

    /** updateScreen. */
    public void func_73876_c() {
    }

    /** Host entry for a key press: stores it as the pending keyboard event and handles it. */
    public void hostTypeKey(char c, int keyCode) {
        keyPending = true;
        pendingChar = c;
        pendingKeyCode = keyCode;
        try {
            func_146282_l();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Host look-up: the button with this id, or null. */
    public GuiButton hostButton(int id) {
        for (GuiButton button : field_146292_n) {
            if (button.field_146127_k == id) {
                return button;
            }
        }
        return null;
    }

    /** Host entry for a click: a left click at the centre of the button with this id. */
    public void hostClickButton(int id) {
        GuiButton button = hostButton(id);
        if (button == null) {
            throw new IllegalArgumentException("no button " + id);
        }
        try {
            func_73864_a(button.field_146128_h + button.field_146120_f / 2, button.field_146129_i + button.field_146121_g / 2, 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** handleKeyboardInput: passes the pending key, if any, to keyTyped. */
    public void func_146282_l() throws IOException {
        if (keyPending) {
            keyPending = false;
            func_73869_a(pendingChar, pendingKeyCode);
        }
    }

    /** doesGuiPauseGame. */
    public boolean func_73868_f() {
        return true;
    }

    /** onGuiClosed. */
    public void func_146281_b() {
    }

    /** drawHoveringText: draws the lines one under another from x, y. */
    protected void func_146283_a(List<String> lines, int x, int y) {
        for (int i = 0; i < lines.size(); i++) {
            field_146289_q.func_78276_b(lines.get(i), x, y + i * 10, -1);
        }
    }
}
