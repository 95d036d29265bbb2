/*
 * Defines a rail block whose hardness is derived from Helper and whose harvest can be vetoed by
 * Helper. Clicks reach Helper.onClickedEvent before the superclass. func_180657_a passes every
 * harvest to modHarvestBlock. If Helper.harvestEvent returns true, that method records the stat
 * and exhaustion, then drops items by one of two routes. Either it fires Forge's harvesting event
 * over the func_180643_i stack, when canSilkHarvest and EnchantmentHelper.func_77502_d both hold,
 * or it runs func_176226_b with the player kept in harvesters.
 */
package com.melrenex.bunkermod.blocks;

import com.melrenex.bunkermod.Helper;

import java.util.ArrayList;

import net.minecraft.block.BlockRail;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class ArmouredRails extends BlockRail implements IBunkermodBlock
{
    float hardnessModifier = 1.0f;

    public ArmouredRails(float hardnessModifier)
    {
        super();
        // This modifier divides Helper.hardnessDefault in func_176213_c; it has no effect on
        // resistance.
        this.hardnessModifier = hardnessModifier;
    }

    @Override
    public void func_180649_a(World worldIn, BlockPos pos, EntityPlayer player){
        Helper.onClickedEvent(this, player);
        super.func_180649_a(worldIn, pos, player);
    }

    @Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state){
        // With hardnessModifier 4.0 the block gets a quarter of Helper.hardnessDefault. The value
        // is reapplied on every func_176213_c.
        this.func_149711_c(Helper.hardnessDefault / hardnessModifier );
        // Resistance is always the plain Helper.resistance, regardless of the modifier.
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
        // When Helper.harvestEvent refuses, no stat, exhaustion or drop is applied.
        if (!Helper.harvestEvent(this, player)) { return; }
        player.func_71029_a(StatList.field_75934_C[func_149682_b(this)]);
        player.func_71020_j(0.025F);
        // If either check fails, the fortune-based func_176226_b path runs instead of the Forge
        // event.
        if (this.canSilkHarvest(worldIn, pos, worldIn.func_180495_p(pos), player) && EnchantmentHelper.func_77502_d(player))
        {
            ArrayList<ItemStack> items = new ArrayList<ItemStack>();
            ItemStack itemstack = this.func_180643_i(state);
            if (itemstack != null){
                items.add(itemstack);}
            // The list can be changed by event listeners, so the loop drops its contents
            // afterwards, possibly none.
            ForgeEventFactory.fireBlockHarvesting(items, worldIn, pos, worldIn.func_180495_p(pos), 0, 1.0f, true, player);
            for (ItemStack stack : items){
                func_180635_a(worldIn, pos, stack);}
        }
        else
        {
            // The player is stored in harvesters only for the func_176226_b call and cleared
            // straight after.
            this.harvesters.set(player);
            int fortune = EnchantmentHelper.func_77517_e(player);
            this.func_176226_b(worldIn, pos, state, fortune);
            this.harvesters.set(null);
        }
    }

}
