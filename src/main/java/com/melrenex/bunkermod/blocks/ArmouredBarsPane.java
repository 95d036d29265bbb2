/*
 * Pane-shaped armoured block, used for bars and for a glass pane, that only a permitted tool can
 * break. Every left-click goes through Helper.onClickedEvent to set the shared hardness, and the
 * harvest then checks the tool again through Helper.harvestEvent. Reg.armouredGlassPane drops only
 * with a Silk Touch tool; every other instance drops as an ordinary block would.
 */
package com.melrenex.bunkermod.blocks;

import com.melrenex.bunkermod.Helper;
import com.melrenex.bunkermod.init.Reg;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.BlockPane;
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

public class ArmouredBarsPane extends BlockPane implements IBunkermodBlock {
    /**
     * Divides hardnessDefault when a pane is added to the world; the value 1 leaves it unchanged.
     */
    float hardnessModifier = 1;

    public ArmouredBarsPane(String name, Material material, boolean canDrop, float hardnessModifier) {
        super(material, canDrop);
        // The name picks the step sound: one sound for "armouredBars", another for every other
        // name.
        if (name.equals("armouredBars"))
            func_149672_a(field_149777_j);
        else
            func_149672_a(field_149778_k);
        this.hardnessModifier = hardnessModifier;
    }

    @Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
        // Set from the config on the shared Block object whenever a pane is added to the world.
        // Example: hardnessDefault 40 and hardnessModifier 4 give 10.
        this.func_149711_c(Helper.hardnessDefault / hardnessModifier);
        this.func_149752_b(Helper.resistance);
        super.func_176213_c(worldIn, pos, state);
    }

    public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te) {
        modHarvestBlock(worldIn, player, pos, state, te);
    }

    @Override
    public void modHarvestBlock(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te) {
        // A rejected tool means the method returns and nothing drops.
        if (!Helper.harvestEvent(this, player))
            return;
        boolean isNotGlassPane = false;
        if (this == Reg.armouredGlassPane) {
            // the glass pane only drops when mined with a Silk Touch (id 33) tool
            ItemStack item = player.field_71071_by.func_70448_g();
            // Reads the enchantment list directly from the held stack's tag; a stack with no tag
            // or no ench entry gets no drop.
            if (item.func_77942_o() && item.func_77978_p().func_74781_a("ench") != null) {
                NBTTagList enchants = (NBTTagList) item.func_77978_p().func_74781_a("ench");
                for (int i = 0; i < enchants.func_74745_c(); i++) {
                    NBTTagCompound enchant = enchants.func_150305_b(i);
                    // The first Silk Touch entry does the harvest and returns; if the list ends
                    // without one, isNotGlassPane is still false and nothing drops.
                    if (enchant.func_74762_e("id") == 33) {
                        // Adds the mined-block statistic and 0.025 exhaustion before dropping.
                        player.func_71029_a(StatList.field_75934_C[func_149682_b(this)]);
                        player.func_71020_j(0.025F);

                        // With Silk Touch, the pane's own stack goes through the Forge harvest
                        // event and each stack left in the list spawns; otherwise, the normal
                        // drops roll with the Fortune level while harvesters names the player.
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
                            this.harvesters.set(player);
                            int fortune = EnchantmentHelper.func_77517_e(player);
                            this.func_176226_b(worldIn, pos, state, fortune);
                            this.harvesters.set(null);
                        }

                        return;
                    }
                }
            }
        } else
            isNotGlassPane = true;
        // Bars and any other non-glass pane take the standard harvest path with the same Silk
        // Touch and Fortune split.
        if (isNotGlassPane) {
            player.func_71029_a(StatList.field_75934_C[func_149682_b(this)]);
            player.func_71020_j(0.025F);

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
                this.harvesters.set(player);
                int fortune = EnchantmentHelper.func_77517_e(player);
                this.func_176226_b(worldIn, pos, state, fortune);
                this.harvesters.set(null);
            }
        }
    }

    @Override
    public void func_180649_a(World w, BlockPos pos, EntityPlayer p) {
        // Unlike the gate, the pane sets the hardness on every click, with no mode check.
        Helper.onClickedEvent(this, p);
        super.func_180649_a(w, pos, p);
    }

    /**
     * Drops the pane's own item whatever the fortune level.
     */
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Item.func_150898_a(this);
    }
}
