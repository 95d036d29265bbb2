// Stand-in for the host (Minecraft 1.8 / Forge): a player's 36 slots and the held one.
package net.minecraft.entity.player;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;

public class InventoryPlayer extends InventoryBasic {
    public int field_70461_c;
    public final EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer player) {
        super("container.inventory", 36);
        this.field_70458_d = player;
    }

    public ItemStack func_70448_g() {
        ItemStack stack = stacks[field_70461_c];
        if (stack != null && stack.field_77994_a <= 0) stacks[field_70461_c] = null;
        return stacks[field_70461_c];
    }

    /** Puts the stack in the held slot when it is empty, else in the first empty slot. */
    public boolean func_70441_a(ItemStack stack) {
        if (func_70448_g() == null) {
            stacks[field_70461_c] = stack;
            return true;
        }
        for (int i = 0; i < stacks.length; i++) {
            if (stacks[i] == null) {
                stacks[i] = stack;
                return true;
            }
        }
        return false;
    }
}
