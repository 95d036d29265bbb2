// Stand-in for the host (Minecraft 1.8 / Forge): enchantment levels read from a stack's "ench" list.
package net.minecraft.enchantment;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {
    public static int func_77506_a(int id, ItemStack stack) {
        if (stack == null || !stack.func_77942_o()) return 0;
        NBTTagList list = stack.func_77978_p().func_150295_c("ench", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound tag = list.func_150305_b(i);
            if (tag.func_74762_e("id") == id) return tag.func_74762_e("lvl");
        }
        return 0;
    }

    /** Silk Touch is enchantment 33. */
    public static boolean func_77502_d(EntityLivingBase entity) {
        return func_77506_a(33, entity.func_70694_bm()) > 0;
    }

    /** Fortune is enchantment 35. */
    public static int func_77517_e(EntityLivingBase entity) {
        return func_77506_a(35, entity.func_70694_bm());
    }
}
