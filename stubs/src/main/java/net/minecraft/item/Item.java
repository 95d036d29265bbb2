// Stand-in for the host (Minecraft 1.8 / Forge): the item type with the members this mod calls or overrides.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class Item {
    /** The host's item registry by "domain:name", and each block's item. */
    private static final Map<String, Item> REGISTRY = new LinkedHashMap<String, Item>();
    private static final Map<Block, Item> BLOCK_ITEMS = new LinkedHashMap<Block, Item>();

    protected int field_77777_bU = 64;
    private CreativeTabs tabToDisplayOn;
    private String unlocalizedName;

    public static void register(String name, Item item) {
        REGISTRY.put(name, item);
        if (item instanceof ItemBlock) BLOCK_ITEMS.put(((ItemBlock) item).func_179223_d(), item);
    }

    public static Item getByName(String name) {
        // Names only here; the host's lookup also accepts a numeric item id.
        return REGISTRY.get(name.indexOf(':') < 0 ? "minecraft:" + name : name);
    }

    public static String getRegistryName(Item item) {
        for (Map.Entry<String, Item> e : REGISTRY.entrySet())
            if (e.getValue() == item) return e.getKey();
        return null;
    }

    public static Map<String, Item> getRegistry() {
        return REGISTRY;
    }

    public static Item func_150898_a(Block block) {
        return BLOCK_ITEMS.get(block);
    }

    public Item func_77625_d(int maxStackSize) {
        this.field_77777_bU = maxStackSize;
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.tabToDisplayOn = tab;
        return this;
    }

    public Item func_77655_b(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + unlocalizedName;
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) {
    }

    public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
        return false;
    }

    /** Forge: runs before the clicked block is activated; true ends the click. */
    public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
        return false;
    }

    /** Forge: whether this stack harvests the block. */
    public boolean canHarvestBlock(Block block, ItemStack stack) {
        return func_150897_b(block);
    }

    public boolean func_150897_b(Block block) {
        return false;
    }

    /** A tool's material; Forge adds more through EnumHelper. */
    public static class ToolMaterial {
        /**
         * Only two materials here; the host's ToolMaterial is an enum that also has WOOD, STONE
         * and GOLD.
         */
        public static final ToolMaterial IRON = new ToolMaterial(2, 250, 6.0F, 2.0F, 14);
        public static final ToolMaterial EMERALD = new ToolMaterial(3, 1561, 8.0F, 3.0F, 10);

        private final int harvestLevel;
        private final int maxUses;
        private final float efficiency;
        private final float damage;
        private final int enchantability;

        public ToolMaterial(int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
            this.harvestLevel = harvestLevel;
            this.maxUses = maxUses;
            this.efficiency = efficiency;
            this.damage = damage;
            this.enchantability = enchantability;
        }
    }
}
