/*
 * Defines a glass block that yields something only when harvested with an item whose NBT "ench"
 * list contains id 33. func_180657_a sends every harvest to modHarvestBlock. That method first
 * lets Helper.harvestEvent veto the harvest, then scans the held stack's enchantment list. On a
 * match it either fires Forge's harvesting event over the func_180643_i stack, or runs
 * func_176226_b with the player held in harvesters. func_176213_c reapplies hardness and
 * resistance from Helper each time it runs.
 */
package com.melrenex.bunkermod.blocks;

import com.melrenex.bunkermod.Helper;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.BlockGlass;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class ArmouredGlass extends BlockGlass implements IBunkermodBlock
{
    /**
     * Divisor applied to Helper.hardnessDefault in func_176213_c: 2.0 halves the default and 0.5
     * doubles it. A value of 0 gives infinity or NaN from the float division instead of an
     * exception.
     */
    float hardnessModifier = 1.0f;

    public ArmouredGlass(Material mat, boolean ignoreSimilarity, float hardnessModifier)
    {
        super(mat, ignoreSimilarity);
        this.hardnessModifier = hardnessModifier;
        this.func_149672_a(field_149778_k);
    }


    @Override
    public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te)
    {
        modHarvestBlock(worldIn, player, pos, state, te);
    }

    public void modHarvestBlock(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te)
    {
        // A false result from Helper.harvestEvent ends the harvest with no stats, no exhaustion
        // and no drops.
        if (!Helper.harvestEvent(this, player)) { return; }
        // This is null when the hand is empty, and the null check below then skips everything.
        ItemStack item = player.field_71071_by.func_70448_g();
        // only drops when mined with a silk touch (id 33) tool
        if (item != null && item.func_77942_o() && item.func_77978_p().func_74781_a("ench") != null)
        {
            NBTTagList enchants = (NBTTagList)item.func_77978_p().func_74781_a("ench");
            // The method returns right after handling the first id 33 entry, so duplicate entries
            // cannot produce a second drop.
            for (int i = 0; i < enchants.func_74745_c(); i++){
                NBTTagCompound enchant = enchants.func_150305_b(i);
                if(enchant.func_74762_e("id") == 33) {
                    player.func_71029_a(StatList.field_75934_C[func_149682_b(this)]);
                    player.func_71020_j(0.025F);
                    // The Forge event path runs only when both canSilkHarvest and
                    // EnchantmentHelper.func_77502_d agree. Otherwise control falls through to the
                    // func_176226_b path below.
                    if (this.canSilkHarvest(worldIn, pos, worldIn.func_180495_p(pos), player) && EnchantmentHelper.func_77502_d(player))
                    {
                        ArrayList<ItemStack> items = new ArrayList<ItemStack>();
                        ItemStack itemstack = this.func_180643_i(state);
                        if (itemstack != null){
                            items.add(itemstack);}
                        // Listeners may change items, so the loop drops whatever the list holds
                        // afterwards, which can be nothing.
                        ForgeEventFactory.fireBlockHarvesting(items, worldIn, pos, worldIn.func_180495_p(pos), 0, 1.0f, true, player);
                        for (ItemStack stack : items){
                            func_180635_a(worldIn, pos, stack);}
                        return;
                    }
                    // harvesters holds the player only while func_176226_b runs, and is cleared
                    // right after so later calls don't see this player.
                    this.harvesters.set(player);
                    int fortune = EnchantmentHelper.func_77517_e(player);
                    this.func_176226_b(worldIn, pos, state, fortune);
                    this.harvesters.set(null);
                    return;
                }
            }
            // Items that carry enchantments but no id 33 stop here, without stats or exhaustion,
            // just like bare or untagged items.
            return;
        }
    }

    @Override
    public void func_180649_a(World worldIn, BlockPos pos, EntityPlayer player){
        // Helper.onClickedEvent runs before the superclass handling on every click.
        Helper.onClickedEvent(this, player);
        super.func_180649_a(worldIn, pos, player);
    }

    @Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state){
        // Example: with a modifier of 2.0, the block gets half of Helper.hardnessDefault. Both
        // values are written again on every call.
        this.func_149711_c(Helper.hardnessDefault / hardnessModifier);
        this.func_149752_b(Helper.resistance);
        super.func_176213_c(worldIn, pos, state);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return null;
    }
}
