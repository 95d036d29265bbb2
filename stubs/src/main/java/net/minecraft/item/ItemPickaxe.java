// Stand-in for the host (Minecraft 1.8 / Forge): a pickaxe, harvesting rock, iron and anvil blocks.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class ItemPickaxe extends Item {
    protected final Item.ToolMaterial field_150913_i;

    protected ItemPickaxe(Item.ToolMaterial material) {
        this.field_150913_i = material;
        this.field_77777_bU = 1;
    }

    public boolean func_150897_b(Block block) {
        Material m = block.func_149688_o();
        return m == Material.field_151576_e || m == Material.field_151573_f || m == Material.field_151574_g;
    }
}
