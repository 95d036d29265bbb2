// Stand-in for the host (Minecraft 1.8 / Forge): a glass block, drops nothing by itself.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;

public class BlockGlass extends Block {
    public BlockGlass(Material material, boolean ignoreSimilarity) {
        super(material);
    }

    public boolean func_149662_c() {
        return false;
    }

    public int func_149745_a(Random rand) {
        return 0;
    }
}
