/*
 * A 54-slot lockable inventory with an owner UUID, a list of user UUIDs and two flags that decide
 * insertion and extraction through any side. All of its state, items included, round-trips through
 * NBT under fixed keys. The update packet carries that same full tag, and its handler feeds it
 * back through the read method. Opening it gives a plain chest container, and viewer counts are
 * sent as block event 1.
 */
package com.melrenex.bunkermod.tileentity;

import com.melrenex.bunkermod.blocks.ArmouredSafe;

import java.util.ArrayList;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntityLockable;
import net.minecraft.util.EnumFacing;

public class TileEntitySafe extends TileEntityLockable implements ISidedInventory {
    /**
     * Must stay the same size as func_70302_i_ returns, because the read method reallocates this
     * array at that size.
     */
    private ItemStack[] stacks = new ItemStack[54];
    protected String customName;

    /**
     * Returned as-is by the sided insert check, so false blocks insertion into every slot through
     * every face.
     */
    public boolean canInsert = false;
    /**
     * Returned as-is by the sided extract check, with the same effect on extraction.
     */
    public boolean canExtract = false;

    public int func_70302_i_() {
        return 54;
    }

    public ItemStack func_70301_a(int index) {
        return stacks[index];
    }

    /**
     * Same split rule as in a chest: with 10 items and count 4 the slot keeps 6, and taking the
     * whole stack empties the slot.
     */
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
     * Stores the stack, then trims its size down to the 64-item limit.
     */
    public void func_70299_a(int index, ItemStack stack) {
        this.stacks[index] = stack;

        if (stack != null && stack.field_77994_a > this.func_70297_j_()) {
            stack.field_77994_a = this.func_70297_j_();
        }

        this.func_70296_d();
    }

    /**
     * User UUIDs, saved as compounds in the BMUsers list; entry i holds its UUID string under the
     * key User plus i.
     */
    public ArrayList<UUID> userList = new ArrayList<>(0);
    /**
     * Saved as a string under BM_Owner only when set, and a tag without that key leaves the
     * current value.
     */
    public UUID owner;
    public EntityPlayer ownerPlayer;

    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);

        // Type 10 asks for a list of compounds; a missing key or one of another type yields an
        // empty list.
        NBTTagList tagList = compound.func_150295_c("BMUsers", 10);

        // the list is rebuilt from NBT on every read
        userList.clear();
        for (int i = 0; i < tagList.func_74745_c(); i++) {
            NBTTagCompound tag = tagList.func_150305_b(i);
            // Each entry's key carries its own index, so the third compound holds User2, matching
            // how the write method numbers them. UUID.fromString throws IllegalArgumentException
            // on text that is not a UUID.
            String s = tag.func_74779_i("User" + i);
            UUID id;
            if ((id = UUID.fromString(s)) != null)
                userList.add(i, id);
            else
                System.out.println("Error while reading UUID from string, TE Safe: " + s);

        }
        // Type 8 is an NBT string tag.
        if (compound.func_150297_b("BM_Owner", 8)) {
            this.owner = UUID.fromString(compound.func_74779_i("BM_Owner"));
        }

        // The flags are read only when present, so a tag without them keeps the current values.
        if (compound.func_74764_b("bunkermod_extract"))
            this.canExtract = compound.func_74767_n("bunkermod_extract");
        if (compound.func_74764_b("bunkermod_insert"))
            this.canInsert = compound.func_74767_n("bunkermod_insert");

        if (compound.func_150297_b("CustomName", 8)) {
            this.customName = compound.func_74779_i("CustomName");
        }

        NBTTagList itemList = compound.func_150295_c("Items", 10);
        // Clears all slots by allocating a fresh array before the saved stacks are placed back.
        this.stacks = new ItemStack[this.func_70302_i_()];

        for (int i = 0; i < itemList.func_74745_c(); ++i) {
            NBTTagCompound itemTag = itemList.func_150305_b(i);
            // Masking with 255 turns the signed byte back into 0 to 255; for example -1 becomes
            // 255, which the bounds check then discards because only 0 to 53 are valid.
            int slot = itemTag.func_74771_c("Slot") & 255;

            if (slot >= 0 && slot < this.stacks.length) {
                this.stacks[slot] = ItemStack.func_77949_a(itemTag);
            }
        }
    }


    public void func_145841_b(NBTTagCompound compound) {
        super.func_145841_b(compound);

        NBTTagList tagList = new NBTTagList();
        // Indexes are written in list order, which is the numbering the read method expects in the
        // keys.
        for (int i = 0; i < userList.size(); i++) {
            String s = userList.get(i).toString();
            if (s != null) {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74778_a("User" + i, s);
                tagList.func_74742_a(tag);
            }
        }
        compound.func_74782_a("BMUsers", tagList);

        if (owner != null)
            compound.func_74778_a("BM_Owner", owner.toString());

        compound.func_74757_a("bunkermod_insert", canInsert);
        compound.func_74757_a("bunkermod_extract", canExtract);

        NBTTagList itemList = new NBTTagList();

        for (int i = 0; i < this.stacks.length; ++i) {
            if (this.stacks[i] != null) {
                NBTTagCompound itemTag = new NBTTagCompound();
                // The slot index is stored as a byte; all 54 indexes fit.
                itemTag.func_74774_a("Slot", (byte) i);
                this.stacks[i].func_77955_b(itemTag);
                itemList.func_74742_a(itemTag);
            }
        }

        compound.func_74782_a("Items", itemList);

        // CustomName is written only when non-empty, and the read method picks it up only if
        // present.
        if (this.func_145818_k_()) {
            compound.func_74778_a("CustomName", this.customName);
        }
    }

    /**
     * The packet carries the full tag, items and user list included, and the client applies it
     * through the read method.
     */
    public Packet func_145844_m() {
        NBTTagCompound tag = new NBTTagCompound();
        this.func_145841_b(tag);
        int metadata = this.func_145832_p();
        return new S35PacketUpdateTileEntity(this.func_174877_v(), metadata, tag);
    }

    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
        this.func_145839_a(packet.func_148857_g());
    }

    public boolean func_145842_c(int id, int type) {
        return super.func_145842_c(id, type);
    }

    public int func_70297_j_() {
        return 64;
    }

    /**
     * Usable only while this tile is still the one at its position and the player is within 8
     * blocks, since 64 is a squared distance.
     */
    public boolean func_70300_a(EntityPlayer player) {
        return this.field_145850_b.func_175625_s(this.field_174879_c) != this ? false : player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    /**
     * The number of players currently using this chest
     */
    private int numPlayersUsing;

    /**
     * Counts viewers, first clamping a negative count to 0, sends the count as block event 1, then
     * notifies the block and the one below it.
     */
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
     * No container sync fields: every read gives 0, writes are ignored and the count is 0.
     */
    public int func_174887_a_(int id) {
        return 0;
    }

    public void func_174885_b(int id, int value) {

    }

    public int func_174890_g() {
        return 0;
    }

    public void func_174888_l() {
        for (int i = 0; i < this.stacks.length; i++) {
            this.stacks[i] = null;
        }
    }

    public String func_70005_c_() {
        return this.func_145818_k_() ? this.customName : "container.armouredSafe";
    }

    public boolean func_145818_k_() {
        return this.customName != null && this.customName.length() > 0;
    }

    /**
     * Opens as an ordinary chest container over the 54 slots, which lays them out as six rows of
     * nine.
     */
    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
        return new ContainerChest(playerInventory, this, playerIn);

    }

    public String func_174875_k() {
        return "bunkermod:armouredSafe";
    }


    /**
     * Every face exposes every slot; with 54 slots the array holds 0 through 53.
     */
    @Override
    public int[] func_180463_a(EnumFacing side) {
        int[] t = new int[func_70302_i_()];
        for (int i = 0; i < func_70302_i_(); i++)
            t[i] = i;
        return t;
    }


    /**
     * Slot, item and face are ignored, so only canInsert decides.
     */
    @Override
    public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction) {
        return canInsert;
    }


    /**
     * Only canExtract decides, whatever the slot, item or face.
     */
    @Override
    public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) {
        return canExtract;
    }

}
