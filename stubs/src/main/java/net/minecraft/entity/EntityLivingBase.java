// Stand-in for the host (Minecraft 1.8 / Forge): a living entity that can hold an item.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    public EntityLivingBase(World world) {
        super(world);
    }

    public abstract ItemStack func_70694_bm();
}
