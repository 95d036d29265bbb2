/*
 * Defines a stairs block modelled on another block's default state, with Helper-controlled
 * hardness and harvesting. Clicks notify Helper.onClickedEvent before the superclass runs.
 * func_176213_c rewrites hardness and resistance from Helper. func_180657_a delegates to
 * modHarvestBlock, which stops if Helper.harvestEvent refuses. Otherwise it records the stat and
 * exhaustion, then either fires Forge's harvesting event over the func_180643_i stack or runs
 * func_176226_b with the player stored in harvesters.
 */
package com.melrenex.bunkermod.blocks;

import com.melrenex.bunkermod.Helper;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class ArmouredStairs extends BlockStairs implements IBunkermodBlock
{
    float hardnessModifier = 1.0f;

    public ArmouredStairs(Block armouredBlock, float hardnessModifier) {
        // The default state of armouredBlock is passed as the base state, so the constructor needs
        // a non-null armouredBlock.
        super(armouredBlock.func_176223_P());
        this.field_149783_u = true;
        // This value only scales hardness, in func_176213_c.
        this.hardnessModifier = hardnessModifier;
    }

    @Override
    public void func_180649_a(World worldIn, BlockPos pos, EntityPlayer player){
        Helper.onClickedEvent(this, player);
        super.func_180649_a(worldIn, pos, player);
    }

    @Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state){
        // For example, a modifier of 0.5 doubles Helper.hardnessDefault. The value is reapplied
        // each time func_176213_c runs.
        this.func_149711_c(Helper.hardnessDefault / hardnessModifier);
        this.func_149752_b(Helper.resistance);
        super.func_176213_c(worldIn, pos, state);
    }

    @Override
    public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te)
    {
        modHarvestBlock(worldIn, player, pos, state, te);
    }

    public void modHarvestBlock(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te)
    {
        // If Helper.harvestEvent returns false, the stat, exhaustion and drops are all skipped.
        if (!Helper.harvestEvent(this, player)) { return; }
        player.func_71029_a(StatList.field_75934_C[Block.func_149682_b(this)]);
        player.func_71020_j(0.025F);
        // Both conditions are needed for the event path; failing either one leads to the fortune
        // path.
        if (this.canSilkHarvest(worldIn, pos, worldIn.func_180495_p(pos), player) && EnchantmentHelper.func_77502_d(player))
        {
            ArrayList<ItemStack> items = new ArrayList<ItemStack>();
            ItemStack itemstack = this.func_180643_i(state);
            if (itemstack != null){
                items.add(itemstack);}
            // Listeners may edit items before the loop, so the drops can differ from
            // func_180643_i's stack or be empty.
            ForgeEventFactory.fireBlockHarvesting(items, worldIn, pos, worldIn.func_180495_p(pos), 0, 1.0f, true, player);
            for (ItemStack stack : items){
                Block.func_180635_a(worldIn, pos, stack);}
        }
        else
        {
            // The player is visible in harvesters only during func_176226_b and is cleared to null
            // right after.
            this.harvesters.set(player);
            int fortune = EnchantmentHelper.func_77517_e(player);
            this.func_176226_b(worldIn, pos, state, fortune);
            this.harvesters.set(null);
        }
    }
}
