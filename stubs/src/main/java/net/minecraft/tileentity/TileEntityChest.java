// Stand-in for the host (Minecraft 1.8 / Forge): a plain 27-slot chest.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class TileEntityChest extends TileEntityLockable {
    private final InventoryBasic slots = new InventoryBasic("container.chest", 27);

    /**
     * With no readFromNBT override, loading restores only the position; the real chest reads its
     * Items back.
     */
    public void func_145841_b(NBTTagCompound compound) {
        super.func_145841_b(compound);
        NBTTagList items = new NBTTagList();
        for (int i = 0; i < func_70302_i_(); i++) {
            if (func_70301_a(i) == null) continue;
            NBTTagCompound item = func_70301_a(i).func_77955_b(new NBTTagCompound());
            item.func_74774_a("Slot", (byte) i);
            items.func_74742_a(item);
        }
        compound.func_74782_a("Items", items);
    }

    public int func_70302_i_() { return slots.func_70302_i_(); }

    public ItemStack func_70301_a(int index) { return slots.func_70301_a(index); }

    public ItemStack func_70298_a(int index, int count) { return slots.func_70298_a(index, count); }

    public ItemStack func_70304_b(int index) { return slots.func_70304_b(index); }

    public void func_70299_a(int index, ItemStack stack) { slots.func_70299_a(index, stack); }

    public int func_70297_j_() { return 64; }

    /**
     * Always true here; the real chest refuses a player more than 8 blocks away or once it has
     * left the world.
     */
    public boolean func_70300_a(EntityPlayer player) { return true; }

    public void func_174889_b(EntityPlayer player) { }

    public void func_174886_c(EntityPlayer player) { }

    public boolean func_94041_b(int index, ItemStack stack) { return true; }

    public int func_174887_a_(int id) { return 0; }

    public void func_174885_b(int id, int value) { }

    public int func_174890_g() { return 0; }

    public void func_174888_l() { slots.func_174888_l(); }

    public String func_70005_c_() { return "container.chest"; }

    public boolean func_145818_k_() { return false; }

    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer player) {
        return new ContainerChest(playerInventory, this, player);
    }

    public String func_174875_k() { return "minecraft:chest"; }
}
