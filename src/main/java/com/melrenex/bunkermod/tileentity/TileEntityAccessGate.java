/*
 * Keeps the password, owner name and authentication mode of an access gate, and turns the gate
 * block on when a supplied password matches. The public request fields (userPass, newPass,
 * newPlayerName, newAuthMode, player) are read by the per-tick method, which acts on the code in
 * changingPinStatus and then sets it back to 0. New passwords and owner names are not applied at
 * once. They are staged and then committed inside the NBT write method, guarded by isFirstTime and
 * isNewNameReadyToChange. The inventory part reports zero slots.
 */
package com.melrenex.bunkermod.tileentity;

import com.melrenex.bunkermod.Helper;
import com.melrenex.bunkermod.blocks.ArmouredAccessGate;
import com.melrenex.bunkermod.blocks.ArmouredSafe;
import com.melrenex.bunkermod.gui.SafeContainer;

import java.util.ArrayList;
import java.util.UUID;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.server.gui.IUpdatePlayerListBox;
import net.minecraft.tileentity.TileEntityLockable;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class TileEntityAccessGate extends TileEntityLockable implements IUpdatePlayerListBox {
    /**
     * Empty array to match the zero slot count, so no index into it is in range.
     */
    private ItemStack[] stacks = new ItemStack[0];
    protected String customName;
    /**
     * The number of players currently using this gate
     */
    private int numPlayersUsing;
    /**
     * Stored owner name, loaded from and saved under bunkermodplayer; case 5 compares
     * newPlayerName against it.
     */
    public String playerOpening = "";

    /**
     * Pending owner name; the write method copies it into playerOpening when
     * isNewNameReadyToChange is true and it is non-empty.
     */
    public String newPlayerName = "";
    public String uuid = "";

    /**
     * True when the next save should replace currentPass with newPass; it is also set on load when
     * no stored pin is found, and containers see it as field 0.
     */
    public boolean isFirstTime = false;
    /**
     * Saved under bunkermod_pin, which the update packet strips, so a client reading that packet
     * keeps this value unchanged and sets isFirstTime instead.
     */
    public String currentPass = "";
    /**
     * Password supplied with the current request; cases 1 to 4 compare it with currentPass.
     */
    public String userPass = "";
    /**
     * Staged password; the next save writes it, moves it into currentPass and clears it, but only
     * while isFirstTime holds.
     */
    public String newPass = "";
    /**
     * Requested mode name; case 3 maps it to authMode and clears it, and an empty value keeps the
     * current mode.
     */
    public String newAuthMode = "";
    /**
     * Player who sent the current request and who receives the chat replies.
     */
    public EntityPlayer player;
    /**
     * 0 - password
     * 1 - UUID
     * 3 - no authentication
     */
    public int authMode = 0;
    private int isPinCorrect = 0;
    /**
     * Request code read by the tick method: 1 open, 2 confirm a password change, 3 change the auth
     * mode, 4 confirm an owner change, 5 owner sets a password; the handler sets it back to 0
     * after acting.
     */
    public int changingPinStatus = 0;
    /**
     * While true, a non-empty newPlayerName is committed as owner by the next save, which then
     * clears this flag.
     */
    public boolean isNewNameReadyToChange = true;
    public ArrayList<UUID> userList;

    /**
     * Called every tick but acts only when the world is not remote, so only the server copy
     * processes requests.
     */
    public void func_73660_a() {
        if (!func_145831_w().field_72995_K) {
            switch (changingPinStatus) {
                case 1: // Opening
                    try {
                        // Needs both a requesting player and a position; otherwise the request is
                        // dropped, with a console message only in debug mode.
                        if (player != null && field_174879_c != null) {
                            if (userPass.equals(currentPass)) {
                                // correct pin is verified
                                IBlockState st;
                                // Acts only if the block here is still an ArmouredAccessGate that
                                // is not yet on, so a repeated request while it is open does
                                // nothing.
                                if ((st = field_145850_b.func_180495_p(field_174879_c)).func_177230_c() instanceof ArmouredAccessGate) {
                                    if (!(Boolean) st.func_177229_b(ArmouredAccessGate.ISON)) {
                                        // Flag 3 both notifies neighbours and sends the new state
                                        // to clients. The following steps mark the spot for
                                        // re-render, play a click at the block centre, notify
                                        // neighbours and schedule a block tick after
                                        // Helper.timeOfButtonActive ticks.
                                        field_145850_b.func_180501_a(field_174879_c, st.func_177226_a(ArmouredAccessGate.ISON, true), 3);
                                        field_145850_b.func_175704_b(field_174879_c, field_174879_c);
                                        field_145850_b.func_72908_a(field_174879_c.func_177958_n() + 0.5, field_174879_c.func_177956_o() + 0.5, field_174879_c.func_177952_p() + 0.5, "random.click", 0.3F, 0.6F);
                                        ((ArmouredAccessGate) st.func_177230_c()).notifyNeighbors(this.field_145850_b, this.field_174879_c);
                                        this.field_145850_b.func_175684_a(this.field_174879_c, st.func_177230_c(), Helper.timeOfButtonActive);
                                    }
                                }
                            } else if (isFirstTime) {
                                isPinCorrect = 0;
                                newPass = userPass;
                                func_70296_d();
                                ChatComponentText component = new ChatComponentText(EnumChatFormatting.GREEN + "Your new password have been set to " + EnumChatFormatting.DARK_GREEN + newPass);
                                player.func_146105_b(component);
                            } else
                                player.func_146105_b(new ChatComponentText(EnumChatFormatting.RED + "You have entered wrong password"));

                        } else if (Helper.isDebug)
                            System.out.println(">>>>  Null player!!!");

                    } catch (Exception e) {
                        ChatComponentText component = new ChatComponentText(EnumChatFormatting.RED + "ERROR! Too much players at one moment? " + e.getMessage());
                        player.func_146105_b(component);
                    } finally {
                        // Resetting in finally clears the request even when sending a reply
                        // throws.
                        changingPinStatus = 0;
                    }

                    break;

                case 2:
                    // Case 2 only arms the commit: newPass must already hold the new password, and
                    // the next save moves it into currentPass.
                    if (userPass.equals(currentPass)) {
                        isFirstTime = true;
                        if (Helper.isDebug)
                            System.out.println("Pin changed");
                        func_70296_d();
                        if (player != null) {
                            ChatComponentText component = new ChatComponentText(EnumChatFormatting.GREEN + "Your password have been changed to " + newPass);
                            player.func_146105_b(component);
                        } else if (Helper.isDebug)
                            System.out.println(">>>>  Null player!!!");
                    } else
                        player.func_146105_b(new ChatComponentText(EnumChatFormatting.RED + "You have entered wrong current password"));
                    changingPinStatus = 0;
                    break;
                case 3:
                    try {
                        if (player != null && field_174879_c != null) {
                            if (userPass.equals(currentPass)) {
                                if (!newAuthMode.isEmpty()) {
                                    // A name equal to Helper.modePass gives 0, one equal to
                                    // Helper.modeUuid gives 1, and any other non-empty name gives
                                    // 3, which removes authentication.
                                    authMode = newAuthMode.equals(Helper.modePass) ? 0 : newAuthMode.equals(Helper.modeUuid) ? 1 : 3;
                                    newAuthMode = "";
                                }
                                func_70296_d();
                                if(authMode==3)
                                    player.func_146105_b(new ChatComponentText(EnumChatFormatting.GREEN + "Authentication control have been removed"));
                                else
                                    player.func_146105_b(new ChatComponentText(EnumChatFormatting.GREEN + "You authentication mode have been changed to " + EnumChatFormatting.DARK_GREEN + (authMode == 0 ? "Password" : "Unique id (UUID)")));
                            } else
                                player.func_146105_b(new ChatComponentText(EnumChatFormatting.RED + "You have entered wrong password"));

                        } else if (Helper.isDebug)
                            System.out.println(">>>>  Null player!!!");

                        changingPinStatus = 0;
                    } catch (Exception e) {
                        ChatComponentText component = new ChatComponentText(EnumChatFormatting.RED + "ERROR! Too much players at one moment? " + e.getMessage());
                        player.func_146105_b(component);
                    } finally {
                        changingPinStatus = 0;
                    }

                    break;

                case 4:
                    if (userPass.equals(currentPass)) {
                        // Arms the owner change: the next save writes newPlayerName and copies it
                        // into playerOpening, which is why the reply asks the player to wait.
                        isNewNameReadyToChange = true;
                        func_70296_d();
                        if (player != null) {
                            ChatComponentText component = new ChatComponentText(EnumChatFormatting.GREEN + "User have been set to " + EnumChatFormatting.DARK_GREEN + player.func_70005_c_() + EnumChatFormatting.RESET + ". Please wait few seconds for server to save changes.");
                            player.func_146105_b(component);
                        } else if (Helper.isDebug)
                            System.out.println(">>>>  Null player!!!");
                    } else
                        player.func_146105_b(new ChatComponentText(EnumChatFormatting.RED + "You have entered wrong current password"));
                    changingPinStatus = 0;
                    break;

                case 5:
                    // Case 5 checks ownership by name instead of by password. If newPlayerName
                    // equals the stored owner, userPass is staged as the new password without
                    // being compared with currentPass.
                    if (newPlayerName.equals(playerOpening)) {
                        isFirstTime = true;
                        newPass = userPass;
                        func_70296_d();
                        if (player != null) {
                            ChatComponentText component = new ChatComponentText(EnumChatFormatting.GREEN + "Your password have been set to " + newPass);
                            player.func_146105_b(component);
                        }
                    } else
                        player.func_146105_b(new ChatComponentText(EnumChatFormatting.RED + "You are not owner of this  Access Gate."));

                    changingPinStatus = 0;
                    break;

                // Any other code, including 0, is cleared without action.
                default:
                    changingPinStatus = 0;
                    break;
            }
        }
    }

    @Override
    public int func_70302_i_() {
        return 0;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return stacks[index];
    }

    /**
     * Removes up to count items from a slot. A stack no larger than count is taken whole;
     * otherwise count items are split off, so 10 items with count 4 returns 4 and leaves 6.
     */
    @Override
    public ItemStack func_70298_a(int index, int count) {
        if (this.stacks[index] != null) {
            if (this.stacks[index].field_77994_a <= count) {
                ItemStack itemstack = this.stacks[index];
                this.stacks[index] = null;
                this.func_70296_d();
                return itemstack;
            } else {
                ItemStack itemstack = this.stacks[index].func_77979_a(count);

                if (this.stacks[index].field_77994_a == 0) {
                    this.stacks[index] = null;
                }

                this.func_70296_d();
                return itemstack;
            }
        } else {
            return null;
        }
    }

    /**
     * Takes the whole stack out of a slot without marking the tile changed.
     */
    @Override
    public ItemStack func_70304_b(int index) {
        if (this.stacks[index] != null) {
            ItemStack itemstack = this.stacks[index];
            this.stacks[index] = null;
            return itemstack;
        } else {
            return null;
        }
    }

    /**
     * Stores the stack and trims its size down to the 64-item limit.
     */
    @Override
    public void func_70299_a(int index, ItemStack stack) {
        this.stacks[index] = stack;
        if (stack != null && stack.field_77994_a > this.func_70297_j_()) {
            stack.field_77994_a = this.func_70297_j_();
        }

        this.func_70296_d();
    }


    /**
     * Empty or missing strings leave the fields unchanged and arm the pending flags instead. A
     * gate with no stored pin therefore treats its first entered password as the new one.
     */
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);

        if (compound.func_74779_i("bunkermodplayer") != null && !compound.func_74779_i("bunkermodplayer").isEmpty())
            playerOpening = compound.func_74779_i("bunkermodplayer");
        else
            isNewNameReadyToChange = true;

        if (compound.func_74779_i("bunkermod_pin") != null && !compound.func_74779_i("bunkermod_pin").isEmpty())
            currentPass = compound.func_74779_i("bunkermod_pin");
        else
            isFirstTime = true;
        // Type 3 is an NBT int tag; without it, authMode keeps its current value, which starts at
        // 0.
        if (compound.func_150297_b("bunkermod_auth", 3))
            authMode = compound.func_74762_e("bunkermod_auth");
    }


    /**
     * Writing changes state: besides filling the tag, it commits a pending owner and a pending
     * password into the fields, so the first save after a request applies it.
     */
    public void func_145841_b(NBTTagCompound compound) {
        super.func_145841_b(compound);

        // The stored value is written first and is overwritten below only when a change is
        // pending.
        compound.func_74778_a("bunkermodplayer", playerOpening);
        if (isNewNameReadyToChange && !newPlayerName.isEmpty()) {
            compound.func_74778_a("bunkermodplayer", newPlayerName);
            if (Helper.isDebug)
                System.out.println("Saving to  NBT: " + newPlayerName);
            playerOpening = newPlayerName;
            isNewNameReadyToChange = false;
        }
        compound.func_74778_a("bunkermod_pin", currentPass);
        if (isFirstTime && !newPass.isEmpty()) {
            compound.func_74778_a("bunkermod_pin", newPass);
            currentPass = newPass;
            isFirstTime = false;
            newPass = "";
        }
        compound.func_74768_a("bunkermod_auth", authMode);
    }


    /**
     * Builds the update packet from a full write, which also commits pending changes, then removes
     * the pin so this packet carries no password.
     */
    public Packet func_145844_m() {
        NBTTagCompound tag = new NBTTagCompound();
        this.func_145841_b(tag);
        tag.func_82580_o("bunkermod_pin");
        int metadata = this.func_145832_p();
        return new S35PacketUpdateTileEntity(this.func_174877_v(), metadata, tag);
    }

    /**
     * The client reads the packet through the normal read method; since the pin key is absent,
     * that read sets isFirstTime on the client.
     */
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
        this.func_145839_a(packet.func_148857_g());
    }

    public boolean func_145842_c(int id, int type) {
        return super.func_145842_c(id, type);
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    /**
     * Usable only while this tile is still the one at its position and the player is within 8
     * blocks of its centre, because 64 is the limit on the squared distance.
     */
    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return this.field_145850_b.func_175625_s(this.field_174879_c) != this ? false : player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    /**
     * Counts viewers, first clamping a negative count to 0, sends the count as block event 1, then
     * notifies the block and the one below it.
     */
    @Override
    public void func_174889_b(EntityPlayer player) {
        if (!player.func_175149_v()) {
            if (this.numPlayersUsing < 0) {
                this.numPlayersUsing = 0;
            }

            ++numPlayersUsing;
            this.field_145850_b.func_175641_c(this.field_174879_c, this.func_145838_q(), 1, numPlayersUsing);
            this.field_145850_b.func_175685_c(this.field_174879_c, this.func_145838_q());
            this.field_145850_b.func_175685_c(this.field_174879_c.func_177977_b(), this.func_145838_q());
        }
    }

    @Override
    public void func_174886_c(EntityPlayer player) {
        if (!player.func_175149_v() && this.func_145838_q() instanceof ArmouredSafe) {
            --numPlayersUsing;
            this.field_145850_b.func_175641_c(this.field_174879_c, this.func_145838_q(), 1, numPlayersUsing);
            this.field_145850_b.func_175685_c(this.field_174879_c, this.func_145838_q());
            this.field_145850_b.func_175685_c(this.field_174879_c.func_177977_b(), this.func_145838_q());
        }
    }

    public boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }

    /**
     * Container sync fields: 0 is isFirstTime as 1 or 0, 1 is authMode, and any other id reads as
     * 0.
     */
    public int func_174887_a_(int id) {
        switch (id) {
            case 0:
                return isFirstTime ? 1 : 0;

            case 1:
                return authMode;

            default:
                return 0;
        }
    }

    /**
     * Writes the same two fields; a nonzero value sets isFirstTime, and other ids are ignored.
     */
    public void func_174885_b(int id, int value) {
        switch (id) {
            case 0:
                isFirstTime = (value != 0);
                break;
            case 1:
                authMode = value;
                break;
        }
    }

    /**
     * Two sync fields, matching ids 0 and 1 above.
     */
    public int func_174890_g() {
        return 2;
    }

    @Override
    public void func_174888_l() {
        for (int i = 0; i < stacks.length; i++) {
            stacks[i] = null;
        }
    }

    @Override
    public String func_70005_c_() {
        // Falls back to the container.armouredAccessGate key when no custom name is set.
        return this.func_145818_k_() ? this.customName : "container.armouredAccessGate";
    }

    @Override
    public boolean func_145818_k_() {
        return this.customName != null && this.customName.length() > 0;
    }

    /**
     * The GUI container is a SafeContainer built over this zero-slot inventory.
     */
    @Override
    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
        return new SafeContainer(playerInventory, this);

    }

    public String func_174875_k() {
        return "bunkermod:armouredAccessGate";
    }

}
