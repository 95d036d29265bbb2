// Stand-in for the host (Minecraft 1.8 / Forge): a thin pane or bars, dropping itself only when canDrop.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;

public class BlockPane extends Block {
    private final boolean canDrop;

    protected BlockPane(Material material, boolean canDrop) {
        super(material);
        this.canDrop = canDrop;
    }

    public boolean func_149662_c() {
        return false;
    }

    public boolean func_149686_d() {
        return false;
    }

    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return canDrop ? super.func_180660_a(state, rand, fortune) : null;
    }
}
