// Stand-in for the host (Minecraft 1.8 / Forge): a chest with a 27-slot tile entity, shown on right-click.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * Opens only this chest's own inventory; Minecraft joins an adjacent chest into one double
 * inventory.
 */
public class BlockChest extends BlockContainer {
    public final int field_149956_a;

    public BlockChest(int chestType) {
        super(Material.field_151575_d);
        this.field_149956_a = chestType;
    }

    public int func_149645_b() {
        return 2;
    }

    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityChest();
    }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing side, float hitX, float hitY, float hitZ) {
        if (world.field_72995_K) return true;
        TileEntity te = world.func_175625_s(pos);
        if (te instanceof IInventory) player.func_71007_a((IInventory) te);
        return true;
    }

    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        TileEntity te = world.func_175625_s(pos);
        // Drops the items; Minecraft also updates nearby comparator output here.
        if (te instanceof IInventory) InventoryHelper.func_180175_a(world, pos, (IInventory) te);
        super.func_180663_b(world, pos, state);
    }
}
