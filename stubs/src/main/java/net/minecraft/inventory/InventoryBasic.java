// Stand-in for the host (Minecraft 1.8 / Forge): a plain named inventory of slots.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory {
    private final String name;
    protected final ItemStack[] stacks;

    public InventoryBasic(String name, int size) {
        this.name = name;
        this.stacks = new ItemStack[size];
    }

    public int func_70302_i_() { return stacks.length; }

    public ItemStack func_70301_a(int index) { return stacks[index]; }

    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = stacks[index];
        if (stack == null) return null;
        if (stack.field_77994_a <= count) {
            stacks[index] = null;
            return stack;
        }
        return stack.func_77979_a(count);
    }

    public ItemStack func_70304_b(int index) {
        ItemStack stack = stacks[index];
        stacks[index] = null;
        return stack;
    }

    public void func_70299_a(int index, ItemStack stack) { stacks[index] = stack; }

    public int func_70297_j_() { return 64; }

    /**
     * Does nothing here; the host's version tells each listener that the inventory changed.
     */
    public void func_70296_d() { }

    public boolean func_70300_a(EntityPlayer player) { return true; }

    public void func_174889_b(EntityPlayer player) { }

    public void func_174886_c(EntityPlayer player) { }

    public boolean func_94041_b(int index, ItemStack stack) { return true; }

    public int func_174887_a_(int id) { return 0; }

    public void func_174885_b(int id, int value) { }

    public int func_174890_g() { return 0; }

    public void func_174888_l() {
        for (int i = 0; i < stacks.length; i++) stacks[i] = null;
    }

    public String func_70005_c_() { return name; }

    /**
     * Always false here; the host's constructor takes a custom-name flag that this returns.
     */
    public boolean func_145818_k_() { return false; }
}
