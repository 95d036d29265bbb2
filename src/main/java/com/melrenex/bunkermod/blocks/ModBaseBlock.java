/*
 * Abstract base for plain mod blocks: it drops its own item, sends left-clicks to
 * Helper.onClickedEvent, calls Helper.sendMsgInfo for a placing player, and routes harvests
 * through modHarvestBlock. That method mirrors stock harvesting (stat, exhaustion, then silk-touch
 * or fortune drops) but only after Helper.harvestEvent approves. The event and activation
 * overrides only add debug logging of hardness before calling the stock behaviour.
 */
package com.melrenex.bunkermod.blocks;

import com.melrenex.bunkermod.Helper;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public abstract class ModBaseBlock extends Block implements IBunkermodBlock {
    float hardnessModifier = 1.0f;

    protected ModBaseBlock(Material material, float hardnessModifier) {
        super(material);
        this.hardnessModifier = hardnessModifier;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // The dropped item is this block's own item, whatever the state or fortune.
        return Item.func_150898_a(this);
    }

    @Override
    public void func_180649_a(World w, BlockPos pos, EntityPlayer p) {
        // Logs only when something is held; an empty hand skips the print but still reaches the
        // click handler.
        if(Helper.isDebug && p.func_70694_bm() != null) System.out.println("mod click [ " + (p.func_70694_bm().func_77973_b() == null ? "null" : p.func_70694_bm().func_77973_b().func_77658_a()) + " | "+ func_149739_a() +" ] hard: " + field_149782_v +" resist: " + field_149781_w);
        Helper.onClickedEvent(this, p);
        super.func_180649_a(w, pos, p);
    }


    @Override
    public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te) {
        modHarvestBlock(worldIn, player, pos, state, te);
    }

    /**
     * Replicates the block harvest logic, only running when Helper.harvestEvent allows it.
     */
    @Override
    public void modHarvestBlock(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te) {
        // A veto leaves no stat, exhaustion or drop.
        if (!Helper.harvestEvent(this, player)) return;
        if(Helper.isDebug) System.out.println("Mod harvest started: " + field_149782_v +(worldIn.field_72995_K ? " | client" : " | server"));
        // The mining stat array is indexed by the block's numeric id.
        player.func_71029_a(StatList.field_75934_C[Block.func_149682_b(this)]);
        player.func_71020_j(0.025F);

        if (this.canSilkHarvest(worldIn, pos, worldIn.func_180495_p(pos), player) && EnchantmentHelper.func_77502_d(player)) {
            ArrayList<ItemStack> items = new ArrayList<ItemStack>();
            ItemStack itemstack = this.func_180643_i(state);
            if (itemstack != null)
                items.add(itemstack);

            // Fortune 0, chance 1.0 and the silk flag let listeners change the list before
            // spawning.
            ForgeEventFactory.fireBlockHarvesting(items, worldIn, pos, worldIn.func_180495_p(pos), 0, 1.0f, true, player);
            for (ItemStack stack : items) {
                func_180635_a(worldIn, pos, stack);
            }
        } else {
            if(Helper.isDebug) System.out.println("Mod harvest dropping: " + field_149782_v);
            // Setting harvesters lets drop code see which player mined the block; clearing it
            // afterwards keeps later drops on this thread from being tied to them.
            harvesters.set(player);
            int fortune = EnchantmentHelper.func_77517_e(player);
            func_176226_b(worldIn, pos, state, fortune);
            harvesters.set(null);
        }

    }

    @Override
    public boolean func_180648_a(World worldIn, BlockPos pos, IBlockState state, int eventID, int eventParam) {
        if(Helper.isDebug) System.out.println("Event received hardness: " + field_149782_v + " | id "+eventID + " | param " + eventParam  +"  " +(worldIn.field_72995_K ? " | client" : " | server"));
        return super.func_180648_a(worldIn, pos, state, eventID, eventParam);
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ) {
        if(Helper.isDebug) System.out.println("Block hardness: " + field_149782_v +(worldIn.field_72995_K ? " | client" : " | server"));
        return super.func_180639_a(worldIn, pos, state, playerIn, side, hitX, hitY, hitZ);
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // Non-player placers get no message; stock placement still runs for every placer.
        if (placer instanceof EntityPlayer)
            Helper.sendMsgInfo((EntityPlayer)placer,worldIn);
        super.func_180633_a(worldIn, pos, state, placer, stack);
    }
}
