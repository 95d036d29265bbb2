// Stand-in for the host (Minecraft 1.8 / Forge): a two-high door; both halves hold every property.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class BlockDoor extends Block {
    public static final PropertyDirection field_176520_a = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
    public static final PropertyBool field_176519_b = PropertyBool.func_177716_a("open");
    public static final PropertyEnum field_176521_M = PropertyEnum.func_177709_a("hinge", EnumHingePosition.class);
    public static final PropertyBool field_176522_N = PropertyBool.func_177716_a("powered");
    public static final PropertyEnum field_176523_O = PropertyEnum.func_177709_a("half", EnumDoorHalf.class);

    protected BlockDoor(Material material) {
        super(material);
    }

    protected BlockState func_180661_e() {
        return new BlockState(this, new IProperty[]{field_176523_O, field_176520_a, field_176519_b, field_176521_M, field_176522_N});
    }

    public boolean func_149662_c() {
        return false;
    }

    public boolean func_149686_d() {
        return false;
    }

    private static BlockPos lowerPos(IBlockState state, BlockPos pos) {
        return state.func_177229_b(field_176523_O) == EnumDoorHalf.LOWER ? pos : pos.func_177977_b();
    }

    /** Sets one property on both halves. */
    private void setOnBothHalves(World world, BlockPos lower, IProperty property, Comparable value) {
        for (BlockPos p : new BlockPos[]{lower, lower.func_177984_a()}) {
            IBlockState s = world.func_180495_p(p);
            if (s.func_177230_c() == this) world.func_180501_a(p, s.func_177226_a(property, value), 2);
        }
    }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing side, float hitX, float hitY, float hitZ) {
        if (field_149764_J == Material.field_151573_f) return false;
        BlockPos lower = lowerPos(state, pos);
        boolean open = !(Boolean) world.func_180495_p(lower).func_177229_b(field_176519_b);
        setOnBothHalves(world, lower, field_176519_b, open);
        world.func_72908_a(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, open ? "random.door_open" : "random.door_close", 1.0F, 1.0F);
        return true;
    }

    public void func_176204_a(World world, BlockPos pos, IBlockState state, Block neighborBlock) {
        boolean upper = state.func_177229_b(field_176523_O) == EnumDoorHalf.UPPER;
        BlockPos other = upper ? pos.func_177977_b() : pos.func_177984_a();
        // Only checks that the other half is still a door; Minecraft's lower half also breaks when
        // the block beneath no longer supports it.
        if (world.func_180495_p(other).func_177230_c() != this) {
            world.func_175698_g(pos);
            if (!upper) func_176226_b(world, pos, state, 0);
            return;
        }
        BlockPos lower = upper ? other : pos;
        // The neighborBlock argument is ignored; Minecraft skips updates from the door's own other
        // half, and from blocks that cannot give power unless the door is now powered.
        boolean powered = world.func_175640_z(lower) || world.func_175640_z(lower.func_177984_a());
        if (powered != (Boolean) state.func_177229_b(field_176522_N)) {
            setOnBothHalves(world, lower, field_176522_N, powered);
            if (powered != (Boolean) world.func_180495_p(lower).func_177229_b(field_176519_b)) {
                setOnBothHalves(world, lower, field_176519_b, powered);
                world.func_72908_a(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, powered ? "random.door_open" : "random.door_close", 1.0F, 1.0F);
            }
        }
    }

    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return state.func_177229_b(field_176523_O) == EnumDoorHalf.UPPER ? null : super.func_180660_a(state, rand, fortune);
    }

    public enum EnumDoorHalf {
        UPPER, LOWER;

        public String toString() {
            return name().toLowerCase();
        }
    }

    public enum EnumHingePosition {
        LEFT, RIGHT;

        public String toString() {
            return name().toLowerCase();
        }
    }
}
