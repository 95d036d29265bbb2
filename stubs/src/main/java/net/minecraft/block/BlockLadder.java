// Stand-in for the host (Minecraft 1.8 / Forge): a ladder, not a full cube.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockLadder extends Block {
    public BlockLadder() {
        super(Material.field_151594_q);
    }

    public boolean func_149662_c() {
        return false;
    }

    public boolean func_149686_d() {
        return false;
    }
}
