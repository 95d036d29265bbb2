/*
 * Defines a block backed by a TileEntitySafe, where access depends on the owner UUID and userList
 * stored in the tile. Placement on the side where field_72995_K is false records the placer as
 * owner. Right-clicks on that side call func_71007_a only for the owner or a listed player; anyone
 * else gets a chat message. Left-clicks and harvests also check the owner, and only permitted
 * players reach Helper.onClickedEvent. The drop calls in this class sit in func_180663_b, which
 * hands the tile to InventoryHelper. FACING is horizontal only and is taken from the placer's
 * facing.
 */
package com.melrenex.bunkermod.blocks;

import com.melrenex.bunkermod.Helper;
import com.melrenex.bunkermod.tileentity.TileEntitySafe;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class ArmouredSafe extends ModBaseBlock
        implements ITileEntityProvider
{
    public ArmouredSafe(Material mat, float hardnessModifier)
    {
        super(mat, hardnessModifier);
        // These are the same six values that func_180654_a reapplies before delegating.
        this.func_149676_a(0.0625F, 0.0f, 0.0625F, 0.9375F, 0.9375F, 0.9375F);
        // Field initializers run before the constructor body, whatever their position in the
        // source, so this assignment replaces the 1.0F default declared below.
        this.hardnessModifier = hardnessModifier;
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
        this.field_149783_u = true;}
    float hardnessModifier = 1.0F;

    @Override
    public int func_149645_b()
    {
        return 3;
    }

    @Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
        // Unlike the other armoured blocks, this sets Helper.hardnessDefault without dividing by
        // the modifier.
        this.func_149711_c(Helper.hardnessDefault);
        this.func_149752_b(Helper.resistance);
        super.func_176213_c(worldIn, pos, state);
    }

    public void func_180654_a(IBlockAccess worldIn, BlockPos pos)
    {
        this.func_149676_a(0.0625F, 0.0f, 0.0625F, 0.9375F, 0.9375F, 0.9375F);
        super.func_180654_a(worldIn, pos);
    }

    @Override
    public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te) {
        modHarvestBlock(worldIn, player, pos, state, te);
    }

    public void modHarvestBlock(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te) {
        // A veto from Helper.harvestEvent returns before any ownership check or message.
        if (!Helper.harvestEvent(this, player)) {
            return;
        }

        TileEntity tile = worldIn.func_175625_s(pos);
        if (tile != null && tile instanceof TileEntitySafe) {
            TileEntitySafe t = (TileEntitySafe) tile;
            // The player counts as locked out when there is no owner, or when their UUID differs
            // from owner (compareTo non-zero) and is not in userList. A null userList is treated
            // as empty.
            if (t.owner == null || ((t.owner.compareTo(player.func_110124_au()) != 0) && (t.userList == null || !t.userList.contains(player.func_110124_au())))) {
                this.func_149711_c(Helper.hardnessDefault);
                // The name is appended only when ownerPlayer is set; otherwise the message ends
                // after "locked".
                player.func_146105_b(new ChatComponentText(EnumChatFormatting.RED + "This safe is locked " + (t.ownerPlayer != null ? "by " + t.ownerPlayer.func_70005_c_() : "")));
                player.func_146105_b(new ChatComponentText("More info on " + EnumChatFormatting.GOLD + "/bm-help"));
            }
        }
    }

    @Override
    public void func_180649_a(World worldIn, BlockPos pos, EntityPlayer player)
    {

        // Hardness is reset on every click, before any ownership check.
        this.func_149711_c(Helper.hardnessDefault);
        TileEntity tileentity = worldIn.func_175625_s(pos);
        if (tileentity instanceof TileEntitySafe) {
            TileEntitySafe t = (TileEntitySafe) tileentity;
            // For an unowned tile, this only sends a message and calls func_70296_d;
            // Helper.onClickedEvent is not reached.
            if (t.owner == null) {
                player.func_146105_b(new ChatComponentText("It does not have owner"));

                tileentity.func_70296_d();
            } else if ((t.owner.compareTo(player.func_110124_au()) != 0)) {
                // A listed player reaches Helper.onClickedEvent only when
                // Helper.canUsersDestroySafe is on. Otherwise they get the same locked message as
                // anyone else, although func_180639_a still lets them open it.
                if (Helper.canUsersDestroySafe && t.userList != null && t.userList.contains(player.func_110124_au())) {
                    Helper.onClickedEvent(this, player);
                    return;
                }

                player.func_146105_b(new ChatComponentText(EnumChatFormatting.RED + "This safe is locked" + (t.ownerPlayer != null ? " by " + t.ownerPlayer.func_70005_c_() : ".")));
                player.func_146105_b(new ChatComponentText("More info " + EnumChatFormatting.GOLD + "/bm-help."));
            } else {
                // Only the owner reaches Helper.onClickedEvent unconditionally.
                Helper.onClickedEvent(this, player);
            }
        }
    }

    @Override
    public boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side) {
        return false;
    }

    @Override
    public boolean func_149721_r() {
        return true;}
    @Override
    public boolean func_149662_c(){return false;}
    @Override
    public boolean func_149686_d(){return false;}
    @Override
    public boolean func_176212_b(IBlockAccess worldIn, BlockPos pos, EnumFacing side) {
        return true;}
    @Override
    public boolean isNormalCube(IBlockAccess world, BlockPos pos){ return true;}

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ)
    {
        // When field_72995_K is set, the method returns true at once. All permission checks and
        // the func_71007_a call run only when it is false.
        if (worldIn.field_72995_K)
        {
            return true;
        }
        else
        {
            TileEntity tileentity = worldIn.func_175625_s(pos);
            if (tileentity instanceof TileEntitySafe) {
                TileEntitySafe t = (TileEntitySafe) tileentity;
                // This uses the same access rule as modHarvestBlock: owner or listed in userList,
                // with a null list or null owner meaning no access.
                if (t.owner == null || ((t.owner.compareTo(playerIn.func_110124_au()) != 0) && !(t.userList != null && t.userList.contains(playerIn.func_110124_au())))) {
                    playerIn.func_146105_b(new ChatComponentText(EnumChatFormatting.RED + "This safe is locked!" + EnumChatFormatting.RESET + " Tell owner to use command " + EnumChatFormatting.GOLD + "/bm-add " + EnumChatFormatting.GOLD + "<your_nick>" + EnumChatFormatting.RESET + " to give you permission to open it."));
                } else {
                    if (Helper.isDebug) {
                        // Printed only when Helper.isDebug is on.
                        System.out.println("Gui opened: " + t.owner);
                    }
                    playerIn.func_71007_a(t);
                    tileentity.func_70296_d();
                }
            }

            // Returns true even when access is refused or the tile is not a TileEntitySafe.
            return true;
        }
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
    {
        TileEntity tileentity = worldIn.func_175625_s(pos);

        // Without a TileEntitySafe, nothing is passed to InventoryHelper and func_176226_b is
        // skipped; the superclass call below still runs.
        if (tileentity instanceof TileEntitySafe)
        {
            InventoryHelper.func_180175_a(worldIn, pos, (TileEntitySafe)tileentity);
            // The last argument is fixed at 1 here, not taken from a player's enchantments.
            this.func_176226_b(worldIn, pos, state, 1);
            worldIn.func_175666_e(pos, this);
        }

        super.func_180663_b(worldIn, pos, state);
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta)
    {
        return new TileEntitySafe();
    }

    /**
     * Restricted to the horizontal plane, which is why func_176203_a replaces Y-axis facings.
     */
    public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);

    @Override
    protected BlockState func_180661_e()
    {
        return new BlockState(this, new IProperty[] {FACING});
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        EnumFacing enumfacing = EnumFacing.func_82600_a(meta);

        // FACING cannot hold a Y-axis facing, so such values become NORTH. A stored NORTH, SOUTH,
        // WEST or EAST keeps the index written by func_176201_c and reads back unchanged.
        if (enumfacing.func_176740_k() == EnumFacing.Axis.Y)
        {
            enumfacing = EnumFacing.NORTH;
        }

        return this.func_176223_P().func_177226_a(FACING, enumfacing);
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        return ((EnumFacing)state.func_177229_b(FACING)).func_176745_a();
    }


    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
        // Ownership is set only when field_72995_K is false, and only when both a TileEntitySafe
        // and an EntityPlayer placer are present.
        if (!worldIn.field_72995_K)
        {
            TileEntity tileentity = worldIn.func_175625_s(pos);

            if (tileentity instanceof TileEntitySafe && placer instanceof EntityPlayer) {
                // The owner is kept twice: as a UUID, which every permission check compares, and
                // as an EntityPlayer, used only for the name in locked messages.
                Helper.sendMsgInfo((EntityPlayer) placer, worldIn);
                ((TileEntitySafe) tileentity).owner = placer.func_110124_au();
                ((TileEntitySafe) tileentity).ownerPlayer = (EntityPlayer) placer;
                this.func_149711_c(Helper.hardnessDefault);
                // func_70296_d follows the owner change so the tile reflects the new fields.
                tileentity.func_70296_d();
            }
        }

        // The superclass call runs whether or not ownership was set.
        super.func_180633_a(worldIn, pos, state, placer, stack);
    }

    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
        // The clicked face, hit position and meta are ignored; FACING comes only from the placer's
        // func_174811_aO passed through func_176734_d.
        return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
    }
}
