// Stand-in for the host (Minecraft 1.8 / Forge): the vanilla blocks this mod and the host use.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.BlockGlass;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class Blocks {
    public static final Block field_150350_a = register("air", new Block(Material.field_151579_a), false);
    /**
     * A plain Block here; the host's stone is its own class, with variants and a cobblestone drop.
     */
    public static final Block field_150348_b = register("stone", new Block(Material.field_151576_e), true);
    public static final Block field_150347_e = register("cobblestone", new Block(Material.field_151576_e), true);
    public static final Block field_150344_f = register("planks", new Block(Material.field_151575_d), true);
    public static final Block field_150366_p = register("iron_ore", new Block(Material.field_151576_e), true);
    public static final Block field_150359_w = register("glass", new BlockGlass(Material.field_151592_s, false), true);
    public static final Block field_150342_X = register("bookshelf", new Block(Material.field_151575_d), true);
    public static final Block field_150486_ae = register("chest", new BlockChest(0), true);
    public static final Block field_150430_aB = register("stone_button", new Block(Material.field_151594_q), true);
    public static final Block field_150417_aV = register("stonebrick", new Block(Material.field_151576_e), true);
    public static final Block field_180407_aO = register("fence", new BlockFence(Material.field_151575_d), true);
    public static final Block field_180390_bo = register("fence_gate", new BlockFenceGate(), true);
    public static final Block field_180391_bp = register("spruce_fence_gate", new BlockFenceGate(), true);
    public static final Block field_180392_bq = register("birch_fence_gate", new BlockFenceGate(), true);
    public static final Block field_180385_bs = register("dark_oak_fence_gate", new BlockFenceGate(), true);
    public static final Block field_180387_bt = register("acacia_fence_gate", new BlockFenceGate(), true);

    private static Block register(String name, Block block, boolean withItem) {
        Block.register("minecraft:" + name, block);
        // Uses the registry name as the unlocalized name; the host's differ for some, such as
        // iron_ore's oreIron.
        block.func_149663_c(name);
        if (withItem) Item.register("minecraft:" + name, new ItemBlock(block));
        return block;
    }
}
