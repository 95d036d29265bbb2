/*
 * Defines a ladder block that follows the Helper-driven harvest and hardness pattern, with no
 * requirement on the held item. func_180657_a forwards to modHarvestBlock. If Helper.harvestEvent
 * allows it, that method records the stat and exhaustion, then takes one of two branches: it
 * either fires Forge's harvesting event over the func_180643_i stack, or runs func_176226_b with
 * the player stored in harvesters. Each call to func_176213_c writes hardness and resistance again
 * from Helper.
 */
package com.melrenex.bunkermod.blocks;

import com.melrenex.bunkermod.Helper;

import java.util.ArrayList;

import net.minecraft.block.BlockLadder;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class ArmouredLadder extends BlockLadder implements IBunkermodBlock
{
    float hardnessModifier = 1.0f;

    public ArmouredLadder(Material mat, float hardnessModifier)
    {
        super();
        // This modifier scales hardness only, never resistance.
        this.hardnessModifier = hardnessModifier;
    }

    @Override
    public void func_180649_a(World worldIn, BlockPos pos, EntityPlayer player){
        Helper.onClickedEvent(this, player);
        // Helper.onClickedEvent is notified before the superclass handles the click.
        super.func_180649_a(worldIn, pos, player);
    }

    @Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state){
        // Example: a modifier of 2.0 gives half of Helper.hardnessDefault, and 0.5 gives double.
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
        // A veto from Helper.harvestEvent skips stats, exhaustion and drops alike.
        if (!Helper.harvestEvent(this, player)) { return; }
        player.func_71029_a(StatList.field_75934_C[func_149682_b(this)]);
        player.func_71020_j(0.025F);
        // Both canSilkHarvest and EnchantmentHelper.func_77502_d must be true for the event path;
        // if either is false, the fortune path below runs instead.
        if (this.canSilkHarvest(worldIn, pos, worldIn.func_180495_p(pos), player) && EnchantmentHelper.func_77502_d(player))
        {
            ArrayList<ItemStack> items = new ArrayList<ItemStack>();
            ItemStack itemstack = this.func_180643_i(state);
            if (itemstack != null){
                items.add(itemstack);}
            // Event listeners may add or remove entries, and the loop drops only what remains.
            ForgeEventFactory.fireBlockHarvesting(items, worldIn, pos, worldIn.func_180495_p(pos), 0, 1.0f, true, player);
            for (ItemStack stack : items){
            func_180635_a(worldIn, pos, stack);}
        }
        else
        {
            // harvesters is set just around func_176226_b so drop logic can see the player, then
            // reset to null.
            this.harvesters.set(player);
            int fortune = EnchantmentHelper.func_77517_e(player);
            this.func_176226_b(worldIn, pos, state, fortune);
            this.harvesters.set(null);
        }
    }
}
