/*
 * Client-side screen that reads a password from one text field and sends SafeMessage packets to
 * the server for the safe or access gate at tileEntity's position. Each tick, func_73876_c copies
 * the field into pass, or into newPass once Change Pass has set isChanging. The button handler and
 * the Enter key then check those values in OpenSafe or in the Remove and UUID branches. A state
 * value read with func_174887_a_(0) chooses between prompts and lets Remove run with an empty
 * field. When isHide is set, a '#' mask rebuilt on keyboard events is drawn in place of the field.
 */
package com.melrenex.bunkermod.gui;

import com.melrenex.bunkermod.Bunkermod;
import com.melrenex.bunkermod.Helper;
import com.melrenex.bunkermod.handlers.SafeMessage;
import com.melrenex.bunkermod.tileentity.TileEntityAccessGate;
import com.melrenex.bunkermod.tileentity.TileEntitySafe;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

@SideOnly(Side.CLIENT)
public class SafeGui extends GuiTooltip
{
    /**
     * Tooltip for the "?" button (id 16); GetButtonTooltip returns it unchanged.
     */
    public static final String guiInfoForButton = "If you change auth mode to UUID, player who placed safe will only may open it. To change mode back or to change password when in second mode you can always use chat commands:_p_6/bm-change <current _6password> <new password>_r - to change password while targeting safe_p_6/bm-mode-setpass _6<password>_r or _6/bm-mode-setuuid _6<password>_r - to change auth mode._p_6/bm-setowner _6<password>_r - to make you owner of block._pType _6/bm-help_r for more info. Edit config file to disable this block.";
    /**
     * Status line drawn at (85, 105). It is set to "Minimum 4 signs!" when a length check fails
     * and emptied by Clear or Change Pass.
     */
    private String text = "";
    /**
     * Copied from the text field on each tick while isChanging is false, so after Change Pass it
     * keeps the current password typed before the switch.
     */
    private String pass;
    /**
     * Filled only while isChanging is true, and sent as the second string of a type 2 message.
     */
    private String newPass;
    String passMask = "";
    /**
     * Offsets added to every centred position in the background and button layout.
     */
    public static final int x = -20;
    public static final int y = 0;
    /**
     * True from Change Pass until a sent change or Clear. While it is true, tick copies go to
     * newPass instead of pass.
     */
    private boolean isChanging = false;
    private IInventory playerInventory;
    private IInventory safeInventory;
    private TileEntitySafe safe;
    private TileEntityAccessGate gate;
    private TileEntity tileEntity;

    private static final ResourceLocation CHEST_GUI_TEXTURE = new ResourceLocation("textures/gui/demo_background.png");
    /**
     * Size of the drawn texture region, used both for drawing and for centring.
     */
    private int sX = 256;
    private int sY = 256;
    private boolean isHide = false;
    /**
     * Set only for a TileEntitySafe, and chooses whether state reads go to safe or to gate.
     */
    private boolean isSafe = false;
    private GuiTextField textField;

    public SafeGui(InventoryPlayer playerInv, IInventory safeInv)
    {
        super(new SafeContainer(playerInv, safeInv));
        this.playerInventory = playerInv;
        this.safeInventory = safeInv;
        // Any inventory that is not a TileEntityAccessGate is cast to TileEntitySafe, so another
        // type throws ClassCastException here.
        if (safeInv instanceof TileEntityAccessGate) {
            this.gate = (TileEntityAccessGate) safeInv;
            tileEntity = (TileEntity) safeInv;
        } else {
            this.safe = (TileEntitySafe) safeInv;
            isSafe = true;
            tileEntity = (TileEntity) safeInv;
        }
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(CHEST_GUI_TEXTURE);
        // Centres the texture, then shifts it by x; with field_146294_l of 400 this gives (400 -
        // 256) / 2 - 20 = 52.
        int left = (this.field_146294_l - sX) / 2 + x;
        int top = (this.field_146295_m - sY) / 2 + 50 + y;
        this.func_73729_b(left, top, 0, 0, sX, sY);
    }

    @Override
    protected String GetButtonTooltip(int buttonId)
    {
        // Ids match the buttons added in func_73866_w_; Close (11) and any unknown id get null.
        switch (buttonId)
        {
            case 10:
                return isChanging ? "Accept changing password. You can use _6Enter_r key." :"Accept entered password. You can use _6Enter_r key.";
            case 12:
                return "Clear password window and set focus on text box.";
            case 13:
                return "Insert your current password and press this button to change it. Next you will have to enter new one in next field.";
            case 14:
                return "Enter password and click it to change mode to UUID. Info:_p_6Pass mode_r -current one, you have to use password to open safe._p_6UUID mode_r - unique ids of players are used as authentication (similar to nicks). UUID is set when block is placed.";
            case 15:
                return "Now:_2 " + (isHide? "Hidden" :"Shown") + "_r_pHide/Show password signs. _4Warning!_r Settings are not saved so use it everytime you want to hide password";
            case 16:
                return guiInfoForButton;
            case 17:
                return "Remove all authentication, _6necessary if you want _6to _6destroy block_r. You have to enter password before. _dRemember_r: to enable auth again you have to enter password set at the beginnig or destroy block and set other password.";
            default:
                return null;
        }
    }

    protected void func_146979_b(int mouseX, int mouseY) {
        // When hidden, the field itself is not drawn and only the '#' mask in passMask is shown.
        if (!isHide) {
            this.textField.func_146194_f();
        }
        if (isChanging) {
            this.field_146289_q.func_78276_b("Now enter new one", -40, 60, 1017856);
        }
        this.field_146289_q.func_78276_b("Hover over buttons for more info", -50, 25, 9996296);
        // Picks the prompt by whether func_174887_a_(0) of the safe or gate is 1. While
        // isChanging, the second prompt is shown whatever that value is.
        if (((isSafe? safe.func_174887_a_(0) != 1 : gate.func_174887_a_(0) != 1)) && !isChanging) {
            this.field_146289_q.func_78276_b("Enter your password to open safe", -50, 15, 1056296);
        } else {
            this.field_146289_q.func_78276_b("Enter your new password and click Accept", -50, 15, 5255255);
        }
        if (isSafe? safe.func_174887_a_(0) == 1 : gate.func_174887_a_(0) == 1) {
            this.field_146289_q.func_78276_b("Now set first password or click Remove to be", -50, 90, 1056296);
            this.field_146289_q.func_78276_b("able to break block", -50, 105, 1056296);
        }
        this.field_146289_q.func_78276_b(text, 85, 105, 1017856);
        this.field_146289_q.func_78276_b("Auth mode", 125, 30, 1017856);
        // Empty unless isHide was set at the last keyboard event.
        this.field_146289_q.func_78276_b(passMask, -40, 75, 1056296);
    }

    public boolean func_73868_f()
    {
        return false;
    }

    public void func_73866_w_()
    {
        int left = (this.field_146294_l - sX) / 2 + x;
        // Same centring as the background but 80 rather than 50 down, so the buttons are laid out
        // 30 pixels lower than the texture.
        int top = (this.field_146295_m - sY) / 2 + 80 + y;
        this.field_146292_n.add(new GuiButton(10, left + 10, top + 20 + 90, 60, 20, "Accept"));
        this.field_146292_n.add(new GuiButton(11, left + 10 + 70, top + 20 + 90, 60, 20, "Close"));
        this.field_146292_n.add(new GuiButton(12, left + 10 + 140, top + 20 + 90, 90, 20, "Clear and focus"));
        this.field_146292_n.add(new GuiButton(13, left + 10 + 140, top + 20 + 69, 90, 20, "Change Pass"));
        this.field_146292_n.add(new GuiButton(14, left + 10 + 120 + 25, top + 5, 90, 20, EnumChatFormatting.GOLD + "Change to UUID"));
        this.field_146292_n.add(new GuiButton(15, left + 10 + 70, top + 20 + 69, 60, 20, "Hide/Show"));
        this.field_146292_n.add(new GuiButton(16, left + 10 + 120 + 100, top - 26, 15, 20, "?"));
        this.field_146292_n.add(new GuiButton(17, left + 10 + 120 + 25, top + 26, 90, 20, "Remove"));
        // Placed at fixed coordinates, like the labels in func_146979_b, instead of relative to
        // left and top.
        this.textField = new GuiTextField(0, this.field_146289_q, -40, 40, 120, 20);
        this.textField.func_146195_b(true);
        this.textField.func_146203_f(10);
        this.textField.func_146205_d(false);
        super.func_73866_w_();
    }

    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k == 10)
        {
            OpenSafe();
        }else if (button.field_146127_k == 15){
            isHide = !isHide;
        } else if (button.field_146127_k == 17){
            // Remove sends message type 3 with Helper.modeNone. It needs at least 4 characters,
            // except when the field is empty and the state value is 1, where an empty string is
            // sent. For example, "abc" with state 0 only sets text.
            if (pass != null && pass.length() > 3) {
                Bunkermod.network.sendToServer(new SafeMessage(3, tileEntity.func_174877_v(), pass, Helper.modeNone));
                this.field_146297_k.field_71439_g.func_71053_j();
            } else if ((pass == null || pass.isEmpty()) && (isSafe? safe.func_174887_a_(0) == 1 : gate.func_174887_a_(0) == 1)) {
                Bunkermod.network.sendToServer(new SafeMessage(3, tileEntity.func_174877_v(), "", Helper.modeNone));
                this.field_146297_k.field_71439_g.func_71053_j();
            } else {
                text = "Minimum 4 signs!";
            }
        } else if (button.field_146127_k == 12) {
            ClearWindow();
        } else if (button.field_146127_k == 14){
            if (pass != null && pass.length() > 3){
                // Same type 3 message as Remove but with Helper.modeUuid, and with no empty-field
                // path.
                Bunkermod.network.sendToServer(new SafeMessage(3, tileEntity.func_174877_v(), pass, Helper.modeUuid));
                this.field_146297_k.field_71439_g.func_71053_j();
            }else{
                text = "Minimum 4 signs!";
            }
        }else if (button.field_146127_k == 11){
            this.field_146297_k.field_71439_g.func_71053_j();
        }else if (button.field_146127_k == 13) {
            // Only the first press switches mode; pressing again while isChanging does nothing.
            // The field is emptied, so the next ticks fill newPass from scratch while pass keeps
            // its last value.
            if (!isChanging) {
                isHide = false;
                isChanging = true;
                text = "";
                this.textField.func_146195_b(true);
                this.textField.func_146180_a("");
                passMask = "";
            }
        }
    }

    /**
     * Resets both passwords and leaves change mode, so a half-done change starts over from
     * entering the current password.
     */
    private void ClearWindow(){
        text = "";
        this.textField.func_146195_b(true);
        this.textField.func_146180_a("");
        pass = "";
        newPass = "";
        passMask = "";
        isChanging = false;
    }
    private void OpenSafe(){
        // Type 2 carries the old and new passwords, and type 1 only the entered one. Both need
        // more than 3 characters, so "abcd" passes and "abc" shows the warning. The screen closes
        // after sending.
        if (isChanging && pass != null && newPass != null && pass.length() > 3 && newPass.length() > 3) {
            Bunkermod.network.sendToServer(new SafeMessage(2, tileEntity.func_174877_v(), pass, newPass));
            isChanging = false;
            this.field_146297_k.field_71439_g.func_71053_j();
        } else if (!isChanging && pass != null && pass.length() > 3){
            Bunkermod.network.sendToServer(new SafeMessage(1, tileEntity.func_174877_v(), pass, ""));
            this.field_146297_k.field_71439_g.func_71053_j();
        } else {
            text = "Minimum 4 signs!";
        }
    }
    @Override
    public void func_73869_a(char typedChar, int keyCode)
    {
        try {
            // Super sees the key first, then the field. An IOException from either is printed, and
            // the field gets no key if super threw.
            super.func_73869_a(typedChar, keyCode);
            this.textField.func_146201_a(typedChar, keyCode);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void func_73864_a(int mouseX, int mouseY, int mouseButton)
    {
        try {
            super.func_73864_a(mouseX, mouseY, mouseButton);
            this.textField.func_146192_a(mouseX, mouseY, mouseButton);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void func_73876_c()
    {
        // The field is copied once per tick, so pass and newPass can trail the field's contents by
        // up to one tick.
        if (!isChanging)
            pass = this.textField.func_146179_b();
        else
            newPass = this.textField.func_146179_b();
        super.func_73876_c();
    }

    @Override
    public void func_146282_l() throws IOException {
        if (isHide) {
            // One '#' per character, so "abcd" gives "####". The mask is rebuilt only here, so
            // toggling Hide/Show with the mouse leaves the old mask until the next keyboard event.
            String mask = "";
            for (int i = 0; i < textField.func_146179_b().length(); i++) {
                mask = mask + "#";
            }
            passMask = mask;
        } else
            passMask = "";

        // Enter calls OpenSafe before super handles the event, using pass and newPass as last
        // copied by func_73876_c.
        if (Keyboard.getEventKey() == Keyboard.KEY_RETURN) {
            OpenSafe();
        }
        super.func_146282_l();
    }
}
