/*
 * Redstone access gate. A right-click on the server switches it on, so it gives full weak power on
 * every side until a tick scheduled Helper.timeOfButtonActive ticks later turns it off. Its
 * TileEntityAccessGate holds the auth mode: mode 1 lets only the owner's unique id (or a creative
 * player when the config allows) switch it on, mode 3 lets anyone, and other modes open the gate's
 * screen instead. Breaking depends on the mode as well: only a mode-3 gate drops, and only a
 * mode-3 gate has its hardness lowered on left-click.
 */
package com.melrenex.bunkermod.blocks;

import com.melrenex.bunkermod.Bunkermod;
import com.melrenex.bunkermod.Helper;
import com.melrenex.bunkermod.tileentity.TileEntityAccessGate;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class ArmouredAccessGate extends ModBaseBlock implements ITileEntityProvider, IBunkermodBlock {

    /**
     * Starts facing north and switched off; light opacity 255 stops light from passing through.
     */
    public ArmouredAccessGate(Material material, float hardnessModifier) {
        super(material, hardnessModifier);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(ISON, false));
        this.func_149713_g(255);
    }

    /**
     * True while the gate is emitting power; the scheduled tick sets it back to false.
     */
    public static final PropertyBool ISON = PropertyBool.func_177716_a("ison");

    @Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
        this.func_149711_c(Helper.hardnessDefault / hardnessModifier);
        this.func_149752_b(Helper.resistance);
        super.func_176213_c(worldIn, pos, state);
    }

    @Override
    public void func_180657_a(World w, EntityPlayer p, BlockPos pos, IBlockState state, TileEntity te) {
        modHarvestBlock(w, p, pos, state, te);
    }

    @Override
    public void modHarvestBlock(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te) {
        if (!Helper.harvestEvent(this, player))
            return;
        // The block is already gone from the world here, so its tile entity comes in as te.
        if (te != null && te instanceof TileEntityAccessGate) {
            // A gate that is not in mode 3 gives no drop; the shared hardness is restored and the
            // player is pointed to the help command.
            if (((TileEntityAccessGate) te).authMode != 3) {
                this.func_149711_c(Helper.hardnessDefault);
                player.func_146105_b(new ChatComponentText("More info " + EnumChatFormatting.GOLD + "/bm-help"));
            } else {
                // Counts the block in the player's mined statistic and adds 0.025 exhaustion, as a
                // normal harvest does.
                player.func_71029_a(StatList.field_75934_C[func_149682_b(this)]);
                player.func_71020_j(0.025F);

                // With Silk Touch, the block's own stack goes through the Forge harvest event,
                // which may change the list, and each remaining stack is spawned; without it, the
                // normal drops roll with the player's Fortune level.
                if (this.canSilkHarvest(worldIn, pos, worldIn.func_180495_p(pos), player) && EnchantmentHelper.func_77502_d(player)) {
                    ArrayList<ItemStack> items = new ArrayList<ItemStack>();
                    ItemStack itemstack = this.func_180643_i(state);

                    if (itemstack != null) {
                        items.add(itemstack);
                    }

                    ForgeEventFactory.fireBlockHarvesting(items, worldIn, pos, worldIn.func_180495_p(pos), 0, 1.0f, true, player);
                    for (ItemStack stack : items) {
                        this.func_180635_a(worldIn, pos, stack);
                    }
                } else {
                    // The harvester is set only around the drop call so that the drop code can see
                    // who broke the block, and is cleared afterwards.
                    this.harvesters.set(player);
                    int fortune = EnchantmentHelper.func_77517_e(player);
                    this.func_176226_b(worldIn, pos, state, fortune);
                    this.harvesters.set(null);
                }

            }
        }
    }

    /**
     * Scheduled tick that ends an activation on the server. It clears ISON, tells neighbours the
     * power is gone, plays a click at pitch 0.5 (lower than the 0.6 used on switch-on) and
     * refreshes rendering; a gate that is already off is left alone.
     */
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        if (!worldIn.field_72995_K) {
            if ((Boolean) state.func_177229_b(ISON)) {
                worldIn.func_175656_a(pos, state.func_177226_a(ISON, false));
                this.notifyNeighbors(worldIn, pos);

                worldIn.func_72908_a(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, "random.click", 0.3F, 0.5F);
                worldIn.func_175704_b(pos, pos);
            }

        }
    }

    @Override
    public boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side) {
        // Every face except north counts as solid, whatever the gate's own facing.
        return side != EnumFacing.NORTH;
    }

    @Override
    public void func_180649_a(World w, BlockPos pos, EntityPlayer p) {
        if (!w.field_72995_K) {
            TileEntity tileentity = w.func_175625_s(pos);
            if (tileentity instanceof TileEntityAccessGate) {
                TileEntityAccessGate t = (TileEntityAccessGate) tileentity;
                if (t.authMode == 3) {
                    Helper.onClickedEvent(this, p);
                }
            }
        }

    }

    public boolean func_149721_r() {
        return false;
    }

    /**
     * Not treated as an opaque cube, so the faces of neighbouring blocks are still drawn beside
     * it.
     */
    public boolean func_149662_c() {
        return false;
    }

    /**
     * Always returns true so the click counts as handled; the client stops at once and the server
     * does the work.
     */
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ) {
        if (worldIn.field_72995_K) {
            return true;
        } else {
            TileEntity tileentity = worldIn.func_175625_s(pos);
            if (tileentity instanceof TileEntityAccessGate) {
                if (((TileEntityAccessGate) tileentity).authMode == 1) {
                    // The owner is matched by the unique id string stored in playerOpening;
                    // creative players also pass when canPlayerInCreativeEditSafe is set.
                    if (((TileEntityAccessGate) tileentity).playerOpening.equals(playerIn.func_110124_au().toString()) ||
                            (playerIn.field_71075_bZ.field_75098_d && Helper.canPlayerInCreativeEditSafe)) {
                        if (Helper.isDebug)
                            System.out.println("Correct player: " + playerIn.func_70005_c_() + " " + playerIn.func_110124_au());
                        // An already active gate is left as it is, so repeated clicks do not
                        // extend the pulse.
                        if ((Boolean) state.func_177229_b(ISON)) {
                            return true;
                        } else {
                            // Flag 3 notifies neighbours and also sends the change to clients; the
                            // tick scheduled below switches the gate off again.
                            worldIn.func_180501_a(pos, state.func_177226_a(ISON, true), 3);
                            worldIn.func_175704_b(pos, pos);
                            worldIn.func_72908_a(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, "random.click", 0.3F, 0.6F);
                            notifyNeighbors(worldIn, pos);
                            worldIn.func_175684_a(pos, this, Helper.timeOfButtonActive);
                            return true;
                        }
                    } else {
                        ChatComponentText component = new ChatComponentText(EnumChatFormatting.RED + "This gate is not your!" + EnumChatFormatting.RESET +
                                " If you are sure it is your (and your unique id has changed), you can change auth mode to password using: " +
                                EnumChatFormatting.GOLD + "/bm-mode-setpass <password>" +
                                (EnumChatFormatting.RESET + " or make you owner of this gate using: " + EnumChatFormatting.GOLD + "/bm-setowner <password>"));
                        playerIn.func_146105_b(component);
                    }
                } else {
                    // Mode 3 does not check ISON, so a click while the gate is on sets it again
                    // and schedules another tick.
                    if (((TileEntityAccessGate) tileentity).authMode == 3) {
                        worldIn.func_180501_a(pos, state.func_177226_a(ISON, true), 3);
                        worldIn.func_175704_b(pos, pos);
                        worldIn.func_72908_a(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, "random.click", 0.3F, 0.6F);
                        notifyNeighbors(worldIn, pos);
                        worldIn.func_175684_a(pos, this, Helper.timeOfButtonActive);
                        return true;
                    }
                    // Any mode other than 1 and 3 opens GUI id 0 of this mod, which is served by
                    // the SafeGuiHandler registered in Bunkermod, and marks the tile entity as
                    // changed.
                    playerIn.openGui(Bunkermod.instance, 0, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
                    ((TileEntityAccessGate) tileentity).func_70296_d();
                }
            }
            return true;
        }
    }

    /**
     * Notifies the blocks around pos so they read the gate's power again.
     */
    public void notifyNeighbors(World worldIn, BlockPos pos) {
        worldIn.func_175685_c(pos, this);
    }

    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        // When an active gate is removed, its neighbours are told so they stop seeing its power.
        if ((Boolean) state.func_177229_b(ISON)) {
            this.notifyNeighbors(worldIn, pos);
        }

        super.func_180663_b(worldIn, pos, state);
    }

    /**
     * Each gate gets its own TileEntityAccessGate, which holds the mode and owner data.
     */
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityAccessGate();
    }

    public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);

    protected BlockState func_180661_e() {
        return new BlockState(this, new IProperty[]{FACING, ISON});
    }

    /**
     * Metadata holds only the facing index, so ISON always comes back false, and an up or down
     * index (0 or 1) becomes north. Example: meta 5 gives east, meta 1 gives north.
     */
    public IBlockState func_176203_a(int meta) {
        EnumFacing enumfacing = EnumFacing.func_82600_a(meta);

        if (enumfacing.func_176740_k() == EnumFacing.Axis.Y) {
            enumfacing = EnumFacing.NORTH;
        }

        return func_176223_P().func_177226_a(FACING, enumfacing);
    }

    public int func_176201_c(IBlockState state) {
        return ((EnumFacing) state.func_177229_b(FACING)).func_176745_a();
    }

    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // On the server, the placer's unique id is stored as the pending new owner name with both
        // flags set, and the tile entity is marked for saving; a placer that is not a player
        // stores nothing.
        if (!worldIn.field_72995_K) {
            TileEntity tileentity = worldIn.func_175625_s(pos);
            if (tileentity instanceof TileEntityAccessGate && placer instanceof EntityPlayer) {
                ((TileEntityAccessGate) tileentity).newPlayerName = placer.func_110124_au().toString();
                ((TileEntityAccessGate) tileentity).isNewNameReadyToChange = true;
                ((TileEntityAccessGate) tileentity).isFirstTime = true;
                tileentity.func_70296_d();
            }

        }
        super.func_180633_a(worldIn, pos, state, placer, stack);
    }


    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        // The gate takes the placer's horizontal facing.
        return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO());
    }

    @Override
    public boolean func_149744_f() {
        return true;
    }

    /**
     * Gives strength 15 on every side while on, and 0 otherwise.
     */
    public int func_180656_a(IBlockAccess worldIn, BlockPos pos, IBlockState state, EnumFacing side) {
        if ((Boolean) state.func_177229_b(ISON)) {
            return 15;
        }
        return 0;
    }
}
