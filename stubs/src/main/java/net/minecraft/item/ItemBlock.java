// Stand-in for the host (Minecraft 1.8 / Forge): the item of a block, placing it on use.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    protected final Block field_150939_a;

    public ItemBlock(Block block) {
        this.field_150939_a = block;
    }

    public Block func_179223_d() {
        return field_150939_a;
    }

    public String func_77658_a() {
        return field_150939_a.func_149739_a();
    }

    public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
        if (!world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos)) pos = pos.func_177972_a(side);
        if (stack.field_77994_a == 0 || !player.func_175151_a(pos, side, stack)) return false;
        if (!world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos)) return false;
        IBlockState state = field_150939_a.func_180642_a(world, pos, side, hitX, hitY, hitZ, 0, player);
        // Nothing is placed and nothing used up when the state at pos does not change.
        if (!world.func_180501_a(pos, state, 3)) return true;
        IBlockState placed = world.func_180495_p(pos);
        if (placed.func_177230_c() == field_150939_a) field_150939_a.func_180633_a(world, pos, placed, player, stack);
        --stack.field_77994_a;
        return true;
    }
}
