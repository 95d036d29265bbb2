// Stand-in for the host (Minecraft 1.8 / Forge): a wooden fence gate that opens and shuts on right-click.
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

public class BlockFenceGate extends Block {
    public static final PropertyBool field_176466_a = PropertyBool.func_177716_a("open");

    public BlockFenceGate() {
        super(Material.field_151575_d);
    }

    protected BlockState func_180661_e() {
        return new BlockState(this, new IProperty[]{field_176466_a});
    }

    public boolean func_149662_c() {
        return false;
    }

    public boolean func_149686_d() {
        return false;
    }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing side, float hitX, float hitY, float hitZ) {
        // Only flips open; when opening, Minecraft also turns the gate to the player's facing if
        // it faced the other way.
        world.func_180501_a(pos, state.func_177226_a(field_176466_a, !(Boolean) state.func_177229_b(field_176466_a)), 2);
        return true;
    }
}
