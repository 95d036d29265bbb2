// Stand-in for the host (Minecraft 1.8 / Forge): a trapdoor that opens and shuts on right-click.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class BlockTrapDoor extends Block {
    public static final PropertyBool field_176283_b = PropertyBool.func_177716_a("open");

    protected BlockTrapDoor(Material material) {
        super(material);
    }

    protected BlockState func_180661_e() {
        // Only the open property; Minecraft's trapdoor state also has facing and half.
        return new BlockState(this, new IProperty[]{field_176283_b});
    }

    public boolean func_149662_c() {
        return false;
    }

    public boolean func_149686_d() {
        return false;
    }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing side, float hitX, float hitY, float hitZ) {
        if (field_149764_J == Material.field_151573_f) return false;
        world.func_180501_a(pos, state.func_177226_a(field_176283_b, !(Boolean) state.func_177229_b(field_176283_b)), 2);
        return true;
    }
}
