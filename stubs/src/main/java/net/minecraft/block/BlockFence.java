// Stand-in for the host (Minecraft 1.8 / Forge): a fence post that joins what canConnectTo allows.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockFence extends Block {
    public BlockFence(Material material) {
        super(material);
    }

    public boolean func_149662_c() {
        return false;
    }

    public boolean func_149686_d() {
        return false;
    }

    public boolean func_176524_e(IBlockAccess world, BlockPos pos) {
        Block block = world.func_180495_p(pos).func_177230_c();
        // Joins fences of any material; Minecraft joins only fences of the same material.
        return block instanceof BlockFence || block instanceof BlockFenceGate || block.func_149688_o().func_76218_k() && block.func_149686_d();
    }
}
