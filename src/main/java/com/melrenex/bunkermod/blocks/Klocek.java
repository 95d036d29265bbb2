/*
 * Thin centred post backed by a TileEntityKlocek that stores a facing taken from the placer's yaw.
 * Hardness is set on placement from Helper.hardnessDefault divided by the constructor's modifier.
 * Clicks and harvests go through Helper as in the other mod blocks: harvestEvent can veto drops,
 * otherwise the stat, exhaustion and silk-touch or fortune drops follow.
 */
package com.melrenex.bunkermod.blocks;

import com.melrenex.bunkermod.Helper;
import com.melrenex.bunkermod.tileentity.TileEntityKlocek;

import java.util.ArrayList;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class Klocek extends BlockContainer implements IBunkermodBlock {
    public Klocek(Material material, float hardnessModifier) {
        super(material);
        // Bounds run from 7/16 to 9/16 on X and Z and up to 9/16 in height, a 2/16-wide column in
        // the middle of the cell.
        func_149676_a(0.4375F, 0.0F, 0.4375F, 0.5625F, 9 / 16F, 0.5625F);
        this.hardnessModifier = hardnessModifier;
    }

    /**
     * Used as a divisor of the default hardness: a modifier of 2 halves it, and 0 gives infinite
     * hardness under float division.
     */
    float hardnessModifier = 1.0f;


    @Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
        func_149711_c(Helper.hardnessDefault / hardnessModifier);
        func_149752_b(Helper.resistance);
        super.func_176213_c(worldIn, pos, state);
    }

    @Override
    public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te) {
        modHarvestBlock(worldIn, player, pos, state,te);
    }

    @Override
    public void modHarvestBlock(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te) {
        if (!Helper.harvestEvent(this, player)) return;

        player.func_71029_a(StatList.field_75934_C[func_149682_b(this)]);
        player.func_71020_j(0.025F);

        if (this.canSilkHarvest(worldIn, pos, worldIn.func_180495_p(pos), player) && EnchantmentHelper.func_77502_d(player)) {
            ArrayList<ItemStack> items = new ArrayList<ItemStack>();
            ItemStack itemstack = this.func_180643_i(state);
            if (itemstack != null)
                items.add(itemstack);

            // Listeners may add, remove or replace stacks before each remaining one is spawned.
            ForgeEventFactory.fireBlockHarvesting(items, worldIn, pos, worldIn.func_180495_p(pos), 0, 1.0f, true, player);
            for (ItemStack stack : items) {
                func_180635_a(worldIn, pos, stack);
            }
        } else {
            harvesters.set(player);
            int fortune = EnchantmentHelper.func_77517_e(player);
            func_176226_b(worldIn, pos, state, fortune);
            harvesters.set(null);
        }

    }

    /**
     * Called when a player left-clicks the block.
     */
    @Override
    public void func_180649_a(World w, BlockPos pos, EntityPlayer p) {
        Helper.onClickedEvent(this, p);
        super.func_180649_a(w, pos, p);
    }


    @Override
    public int func_149645_b() {
        // -1 tells the game not to draw this block as a normal block model.
        return -1;
    }

    public boolean func_149662_c() {
        // Not a full opaque cube, so neighbouring faces are still drawn and light passes through.
        return false;
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityKlocek();
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // Without a placer there is no yaw, so direction is left as the tile entity has it.
        if (placer == null) return;
        TileEntityKlocek tile = (TileEntityKlocek) worldIn.func_175625_s(pos);
        // Yaw becomes quarter turns wrapped to 0-3: yaw 90 gives floor(1.5)=1; yaw -90 gives
        // floor(-0.5)=-1, and -1 & 3 = 3.
        tile.direction = MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
    }
}
