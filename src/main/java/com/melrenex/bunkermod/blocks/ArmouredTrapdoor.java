/*
 * Trapdoor whose hardness and blast resistance are reset from Helper values each time one is
 * placed, and whose harvest is routed through modHarvestBlock so Helper.harvestEvent can veto it.
 * When allowed, the harvest records the mining stat and exhaustion, then either spawns the
 * silk-touch stack after Forge listeners may edit the list, or does a fortune-aware normal drop.
 * Left-clicks are logged in debug mode and otherwise go to the stock trapdoor.
 */
package com.melrenex.bunkermod.blocks;

import com.melrenex.bunkermod.Helper;
import com.melrenex.bunkermod.tools.ArmouredPickaxe;

import java.util.ArrayList;

import net.minecraft.block.BlockTrapDoor;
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

public class ArmouredTrapdoor extends BlockTrapDoor implements IBunkermodBlock {
    public ArmouredTrapdoor(Material mat, float hardnessModifier) {
        super(mat);
        this.hardnessModifier = hardnessModifier;
    }

    float hardnessModifier = 1.0f;

    @Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
        if(Helper.isDebug) System.out.println("Trapdoor added before: " + field_149782_v + (worldIn.field_72995_K ? " | client" : " | server"));
        // Hardness and resistance are written to this block object, so every trapdoor of this type
        // shares them; the debug prints around this show the value before and after.
        func_149711_c(Helper.hardnessForArmouredPickaxe);
        func_149752_b(Helper.resistance);
        super.func_176213_c(worldIn, pos, state);
        if(Helper.isDebug) System.out.println("Trapdoor added after: " + field_149782_v + (worldIn.field_72995_K ? " | client" : " | server"));
    }

    @Override
    public void func_180649_a(World w, BlockPos pos, EntityPlayer p) {
        if(Helper.isDebug) System.out.println("Trapdoor clicked: " + field_149782_v + (w.field_72995_K ? " | client" : " | server"));
        // The held-item check only produces debug output; the click is handled the same for any
        // tool.
        if(p.func_70694_bm() != null && p.func_70694_bm().func_77973_b() != null && p.func_70694_bm().func_77973_b() instanceof ArmouredPickaxe){
            if(Helper.isDebug) System.out.println("is pickaxe");
        }
        super.func_180649_a(w, pos, p);
    }

    @Override
    public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te) {
        if(Helper.isDebug) System.out.println("Trapdoor harvested: " + field_149782_v + (worldIn.field_72995_K ? " | client" : " | server"));
        // The stock harvest is replaced entirely, so drops depend on modHarvestBlock.
        modHarvestBlock(worldIn, player, pos, state,te);
    }

    @Override
    public void modHarvestBlock(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te) {
        // A false result stops here: no mining stat, no exhaustion, no drops.
        if (!Helper.harvestEvent(this, player))
            return;

        player.func_71029_a(StatList.field_75934_C[func_149682_b(this)]);
        player.func_71020_j(0.025F);

        // The silk path needs both the block's permission and Silk Touch on the player's tool.
        if (this.canSilkHarvest(worldIn, pos, worldIn.func_180495_p(pos), player) && EnchantmentHelper.func_77502_d(player)) {
            ArrayList<ItemStack> items = new ArrayList<ItemStack>();
            ItemStack itemstack = this.func_180643_i(state);
            if (itemstack != null)
                items.add(itemstack);

            ForgeEventFactory.fireBlockHarvesting(items, worldIn, pos, worldIn.func_180495_p(pos), 0, 1.0f, true, player);
            for (ItemStack stack : items) {
                func_180635_a(worldIn, pos, stack);
            }
        } else {
            // The player sits in the harvesters thread-local only around the drop call, then is
            // cleared so later drops on this thread aren't tied to them.
            harvesters.set(player);
            int fortune = EnchantmentHelper.func_77517_e(player);
            func_176226_b(worldIn, pos, state, fortune);
            harvesters.set(null);
        }

    }
}
