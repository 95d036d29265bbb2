package com.melrenex.bunkermod.init;

import com.melrenex.bunkermod.Bunkermod;
import com.melrenex.bunkermod.Helper;
import com.melrenex.bunkermod.blocks.ArmouredAccessGate;
import com.melrenex.bunkermod.blocks.ArmouredBarsPane;
import com.melrenex.bunkermod.blocks.ArmouredBlock;
import com.melrenex.bunkermod.blocks.ArmouredBlockDoubleSlab;
import com.melrenex.bunkermod.blocks.ArmouredBlockSlab;
import com.melrenex.bunkermod.blocks.ArmouredButton2;
import com.melrenex.bunkermod.blocks.ArmouredChest;
import com.melrenex.bunkermod.blocks.ArmouredDoorBlock;
import com.melrenex.bunkermod.blocks.ArmouredFence;
import com.melrenex.bunkermod.blocks.ArmouredFenceGate;
import com.melrenex.bunkermod.blocks.ArmouredGap;
import com.melrenex.bunkermod.blocks.ArmouredGlass;
import com.melrenex.bunkermod.blocks.ArmouredLadder;
import com.melrenex.bunkermod.blocks.ArmouredRails;
import com.melrenex.bunkermod.blocks.ArmouredSafe;
import com.melrenex.bunkermod.blocks.ArmouredStairs;
import com.melrenex.bunkermod.blocks.ArmouredTrapdoor;
import com.melrenex.bunkermod.blocks.Klocek;
import com.melrenex.bunkermod.items.ArmouredDoorItem;
import com.melrenex.bunkermod.items.ArmouredItems;
import com.melrenex.bunkermod.items.ModItemBlock;
import com.melrenex.bunkermod.tools.ArmouredPickaxe;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * This class stores all the registry, recipes, models and so on.
 */
public class Reg {

    //Items instances
    public static Item armouredSteelIngot;
    public static Item armouredDoorItem;
    public static Item armouredSteelDust;
    public static Item armouredPickaxe;

    //Blocks instances
    public static Block armouredBlock;
    public static Block armouredStairs;
    public static Block armouredBlockSlab;
    public static Block armouredFence;
    public static Block armouredBlockDoubleSlab;
    public static Block armouredDoorBlock;
    public static Block armouredTrapdoor;
    public static Block armouredGlass;
    public static Block armouredFenceGate;
    public static Block armouredLadder;
    public static Block armouredBars;
    public static Block armouredGlassPane;
    public static Block armouredRail;
    public static Block armouredGap;
    public static Block armouredSafe;
    public static Block armouredAccessGate;
    public static Block klocek;
    public static Block armouredChest;
    public static Block toor;

    //Items of additional doors and buttons instances
    public static Item armouredDoorItemStone;
    public static Item armouredDoorItemWood;
    public static Item armouredDoorItemBook;
    public static Item armouredDoorItemBirch;
    public static Item armouredDoorItemAcacia;
    public static Item armouredDoorItemStoneBrick;
    //Doors of additional doors and buttons like stone, wood, book, etc instances
    public static Block armouredDoorBlockStone;
    public static Block armouredDoorBlockBook;
    public static Block armouredDoorBlockWood;
    public static Block armouredDoorBlockBirch;
    public static Block armouredDoorBlockAcacia;
    public static Block armouredDoorBlockStoneBrick;
    //Buttons of additional doors and buttons instances
    public static Block armouredButton2;
    public static Block armouredButtonStone;
    public static Block armouredButtonWood;
    public static Block armouredButtonCobble;
    public static Block armouredButtonStoneBrick;

    //Lists of registered blocks and items
    public static ArrayList<Block> blocksList = new ArrayList<>();
    public static ArrayList<Item> itemsList = new ArrayList<>();
    public static ArrayList<Block> blocksWithGlassHardness = new ArrayList<>();
    public static ArrayList<Block> blocksWithButtonHardness = new ArrayList<>();

    /**
     * Initialize all logical blocks, instances of blocks.
     */
    public static void registerAllInstances() {

        //registering all items logical instances
        armouredSteelIngot = new ArmouredItems();
        armouredSteelDust = new ArmouredItems();
        armouredPickaxe = new ArmouredPickaxe(Bunkermod.armouredToolMaterial);

        //registry of new blocks
        armouredBlock = new ArmouredBlock(Material.field_151574_g, 1f);
        // The stairs take armouredBlock as an argument, so armouredBlock must be created first.
        armouredStairs = new ArmouredStairs(armouredBlock, 8.0f);
        armouredBlockSlab = new ArmouredBlockSlab(Material.field_151574_g, 8F);
        armouredBlockDoubleSlab = new ArmouredBlockDoubleSlab(Material.field_151574_g, 8.0F);
        armouredFence = new ArmouredFence(Material.field_151574_g, 1f);
        armouredDoorBlock = new ArmouredDoorBlock(Material.field_151574_g, 1F);
        armouredTrapdoor = new ArmouredTrapdoor(Material.field_151574_g, 1f);
        armouredGlass = new ArmouredGlass(Material.field_151574_g, false, 8.0F);
        armouredFenceGate = new ArmouredFenceGate(1f);
        armouredLadder = new ArmouredLadder(Material.field_151574_g, 8F);
        armouredBars = new ArmouredBarsPane("armouredBars", Material.field_151574_g, true, 1f);
        armouredGlassPane = new ArmouredBarsPane("armouredGlass", Material.field_151574_g, false, 8.0F);
        armouredRail = new ArmouredRails(8f);
        armouredGap = new ArmouredGap(Material.field_151574_g, 1f);
        ((ArmouredDoorBlock) armouredDoorBlock).itemDoor = armouredDoorItem = new ArmouredDoorItem(armouredDoorBlock);
        // armouredSafe, the gate, klocek and the chest stay null when the flag is off. The same flag
        // guards their registration, models and the safe's recipe below, and the checks must stay in
        // step or a null block reaches registration.
        if (Helper.tileEntitiesFlag) armouredSafe = new ArmouredSafe(Material.field_151574_g, 1f);
        if (Helper.tileEntitiesFlag) armouredAccessGate = new ArmouredAccessGate(Material.field_151574_g, 1f);
        if (Helper.tileEntitiesFlag) klocek = new Klocek(Material.field_151574_g, 1f);
        if (Helper.tileEntitiesFlag) armouredChest = new ArmouredChest(0);

        //registry of items below
        makeRegistryItem(armouredSteelIngot, "armouredSteelIngot", true);
        makeRegistryItem(armouredSteelDust, "armouredSteelDust", true);
        makeRegistryItem(armouredDoorItem, "armouredDoorItem", true);
        makeRegistryItem(armouredPickaxe, "armouredPickaxe", true);

        //registry of blocks below
        ArrayList<Object> description = new ArrayList<>();
        description.add(EnumChatFormatting.GRAY + "Placed in 1x1 hole can block");
        description.add(EnumChatFormatting.GRAY + "cave spider moving");

        makeRegistryBlock(armouredBlock, "armouredBlock", true);
        makeRegistryBlock(armouredStairs, "armouredStairs", true);
        makeRegistryBlock(armouredBlockSlab, "armouredBlockSlab", true);
        makeRegistryBlock(armouredFence, "armouredFence", true);
        makeRegistryBlock(armouredFenceGate, "armouredFenceGate", true, HardnessTypes.Glass);
        // The double slab and the door blocks are kept out of the creative tab. The door is
        // obtained through its item instead.
        makeRegistryBlock(armouredBlockDoubleSlab, "armouredBlockDoubleSlab", false);
        makeRegistryBlock(armouredTrapdoor, "armouredTrapdoor", true);
        makeRegistryBlock(armouredGlass, "armouredGlass", true, HardnessTypes.Glass);
        makeRegistryBlock(armouredGlassPane, "armouredGlassPane", true, HardnessTypes.Glass);
        makeRegistryBlock(armouredLadder, "armouredLadder", true, HardnessTypes.Glass);
        makeRegistryBlock(armouredBars, "armouredBars", true, HardnessTypes.Button);
        makeRegistryBlock(armouredRail, "armouredRail", true, HardnessTypes.Glass);
        // armouredGap gets the ModItemBlock class and the two grey lines built above.
        makeRegistryBlock(armouredGap, "armouredGap", false, ModItemBlock.class, description);
        makeRegistryBlock(armouredDoorBlock, "armouredDoorBlock", false);
        if (Helper.tileEntitiesFlag) makeRegistryBlock(armouredSafe, "armouredSafe", true);
        if (Helper.tileEntitiesFlag) makeRegistryBlock(armouredAccessGate, "armouredAccessGate", true);
        if (Helper.tileEntitiesFlag) makeRegistryBlock(klocek, "klocek", true);
        if (Helper.tileEntitiesFlag) makeRegistryBlock(armouredChest, "armouredChest", true);


        //registry of optional doors and items only if flag is true
        if (Helper.hiddenDoorsFlag) {
            //registry of blocks below
            armouredButton2 = new ArmouredButton2(Material.field_151574_g, 8F);
            armouredButtonStone = new ArmouredButton2(Material.field_151574_g, 8F);
            armouredButtonStoneBrick = new ArmouredButton2(Material.field_151574_g, 8F);
            armouredButtonCobble = new ArmouredButton2(Material.field_151574_g, 8F);
            armouredButtonWood = new ArmouredButton2(Material.field_151574_g, 8F);
            armouredDoorBlockStone = new ArmouredDoorBlock(Material.field_151574_g, 1F);
            armouredDoorBlockWood = new ArmouredDoorBlock(Material.field_151574_g, 1F);
            armouredDoorBlockBook = new ArmouredDoorBlock(Material.field_151574_g, 1F);
            armouredDoorBlockBirch = new ArmouredDoorBlock(Material.field_151574_g, 1F);
            armouredDoorBlockAcacia = new ArmouredDoorBlock(Material.field_151574_g, 1F);
            armouredDoorBlockStoneBrick = new ArmouredDoorBlock(Material.field_151574_g, 1F);
            ((ArmouredDoorBlock) armouredDoorBlockStone).itemDoor =
                    armouredDoorItemStone = new ArmouredDoorItem(armouredDoorBlockStone);
            ((ArmouredDoorBlock) armouredDoorBlockWood).itemDoor =
                    armouredDoorItemWood = new ArmouredDoorItem(armouredDoorBlockWood);
            ((ArmouredDoorBlock) armouredDoorBlockBook).itemDoor =
                    armouredDoorItemBook = new ArmouredDoorItem(armouredDoorBlockBook);
            ((ArmouredDoorBlock) armouredDoorBlockBirch).itemDoor =
                    armouredDoorItemBirch = new ArmouredDoorItem(armouredDoorBlockBirch);
            ((ArmouredDoorBlock) armouredDoorBlockAcacia).itemDoor =
                    armouredDoorItemAcacia = new ArmouredDoorItem(armouredDoorBlockAcacia);
            ((ArmouredDoorBlock) armouredDoorBlockStoneBrick).itemDoor =
                    armouredDoorItemStoneBrick = new ArmouredDoorItem(armouredDoorBlockStoneBrick);

            //registry of blocks below
            description.clear();
            description.add(EnumChatFormatting.GREEN + "Right click this block to send");
            // Integer ticks are divided by a float, so the default 50 ticks shows as 2.5 sec
            // instead of being truncated to 2.
            description.add(EnumChatFormatting.GREEN + "redstone signal. It lasts " + Helper.timeOfButtonActive / 20.0f + " sec.");
            // Only armouredButton2 carries the description. The other buttons use the plain typed
            // overload.
            makeRegistryBlock(armouredButton2, "armouredButton2", true, HardnessTypes.Button, ModItemBlock.class, description);
            makeRegistryItem(armouredDoorItemStone, "armouredDoorItemStone", true);
            makeRegistryItem(armouredDoorItemWood, "armouredDoorItemWood", true);
            makeRegistryItem(armouredDoorItemBook, "armouredDoorItemBook", true);
            makeRegistryItem(armouredDoorItemBirch, "armouredDoorItemBirch", true);
            makeRegistryItem(armouredDoorItemAcacia, "armouredDoorItemAcacia", true);
            makeRegistryItem(armouredDoorItemStoneBrick, "armouredDoorItemStoneBrick", true);
            //registry of blocks below
            makeRegistryBlock(armouredButtonWood, "armouredButtonWood", true, HardnessTypes.Button);
            makeRegistryBlock(armouredButtonStone, "armouredButtonStone", true, HardnessTypes.Button);
            makeRegistryBlock(armouredButtonStoneBrick, "armouredButtonStoneBrick", true, HardnessTypes.Button);
            makeRegistryBlock(armouredButtonCobble, "armouredButtonCobble", true, HardnessTypes.Button);

            // Variant door blocks stay out of the creative tab, while their items above are shown.
            makeRegistryBlock(armouredDoorBlockStoneBrick, "armouredDoorBlockStoneBrick", false);
            makeRegistryBlock(armouredDoorBlockStone, "armouredDoorBlockStone", false);
            makeRegistryBlock(armouredDoorBlockBook, "armouredDoorBlockBook", false);
            makeRegistryBlock(armouredDoorBlockWood, "armouredDoorBlockWood", false);
            makeRegistryBlock(armouredDoorBlockBirch, "armouredDoorBlockBirch", false);
            makeRegistryBlock(armouredDoorBlockAcacia, "armouredDoorBlockAcacia", false);
        }

    }

    /**
     * Register all models used by items and blocks
     */
    public static void registerAllModels() {
        //Items models registration
        registerItemModel(armouredSteelIngot, "armouredSteelIngot");
        registerItemModel(armouredDoorItem, "armouredDoorItem");
        registerItemModel(armouredSteelDust, "armouredSteelDust");
        registerItemModel(armouredPickaxe, "armouredPickaxe");
        // These guards mirror the ones in registerAllInstances. Without them the fields are null,
        // and model registration would receive null.
        if (Helper.hiddenDoorsFlag) {
            //registry of items below
            registerItemModel(armouredDoorItemStone, "armouredDoorItemStone");
            registerItemModel(armouredDoorItemWood, "armouredDoorItemWood");
            registerItemModel(armouredDoorItemBook, "armouredDoorItemBook");
            registerItemModel(armouredDoorItemBirch, "armouredDoorItemBirch");
            registerItemModel(armouredDoorItemAcacia, "armouredDoorItemAcacia");
            registerItemModel(armouredDoorItemStoneBrick, "armouredDoorItemStoneBrick");
        }

        //Blocks models registration
        registerBlockModel(armouredGap, "armouredGap");
        registerBlockModel(armouredBlock, "armouredBlock");
        registerBlockModel(armouredStairs, "armouredStairs");
        registerBlockModel(armouredFence, "armouredFence");
        registerBlockModel(armouredBlockSlab, "armouredBlockSlab");
        registerBlockModel(armouredBlockDoubleSlab, "armouredBlockDoubleSlab");
        registerBlockModel(armouredDoorBlock, "armouredDoorBlock");
        registerBlockModel(armouredTrapdoor, "armouredTrapdoor");
        registerBlockModel(armouredGlass, "armouredGlass");
        registerBlockModel(armouredFenceGate, "armouredFenceGate");
        registerBlockModel(armouredLadder, "armouredLadder");
        registerBlockModel(armouredBars, "armouredBars");
        registerBlockModel(armouredGlassPane, "armouredGlassPane");
        registerBlockModel(armouredRail, "armouredRail");
        if (Helper.tileEntitiesFlag) registerBlockModel(armouredSafe, "armouredSafe");
        if (Helper.tileEntitiesFlag) registerBlockModel(armouredAccessGate, "armouredAccessGate");
        if (Helper.tileEntitiesFlag) registerBlockModel(klocek, "klocek");
        if (Helper.tileEntitiesFlag) registerBlockModel(armouredChest, "armouredChest");

        if (Helper.hiddenDoorsFlag) {
            //registry of blocks below
            registerBlockModel(armouredButton2, "armouredButton2");
            registerBlockModel(armouredDoorBlockStone, "armouredDoorBlockStone");
            registerBlockModel(armouredDoorBlockBook, "armouredDoorBlockBook");
            registerBlockModel(armouredDoorBlockWood, "armouredDoorBlockWood");
            registerBlockModel(armouredDoorBlockBirch, "armouredDoorBlockBirch");
            registerBlockModel(armouredDoorBlockAcacia, "armouredDoorBlockAcacia");
            registerBlockModel(armouredDoorBlockStoneBrick, "armouredDoorBlockStoneBrick");
            registerBlockModel(armouredButtonStone, "armouredButtonStone");
            registerBlockModel(armouredButtonWood, "armouredButtonWood");
            registerBlockModel(armouredButtonCobble, "armouredButtonCobble");
            registerBlockModel(armouredButtonStoneBrick, "armouredButtonStoneBrick");
        }
    }

    /**
     * Register all recipes in crafting table and furnaces
     */
    public static void registerAllRecipes() {
        // The trailing space makes the pattern three columns wide, so the 2x2 of ingots must sit
        // in the left two columns. Four ingots make four blocks.
        GameRegistry.addShapedRecipe(new ItemStack(armouredBlock, 4),
                "II ", "II ", 'I', armouredSteelIngot);

        GameRegistry.addShapelessRecipe(new ItemStack(armouredSteelDust), Blocks.field_150366_p, Items.field_151044_h);
        // One block gives back one ingot, while four ingots make four blocks, so the two recipes
        // trade one for one.
        GameRegistry.addShapelessRecipe(new ItemStack(armouredSteelIngot), armouredBlock);
        // Four ingots and five X make six glass. The six glass then make sixteen panes in the
        // recipe below.
        GameRegistry.addShapedRecipe(new ItemStack(armouredGlass, 6), "XIX",
                "IXI", "XIX", 'I', armouredSteelIngot, 'X', Blocks.field_150359_w);
        GameRegistry.addShapedRecipe(new ItemStack(armouredGlassPane, 16), "III",
                "III", 'I', armouredGlass);


        // Six ingots make four stairs.
        GameRegistry.addShapedRecipe(new ItemStack(armouredStairs, 4), "  I", " II",
                "III", 'I', armouredSteelIngot);
        // Six ingots make sixteen bars.
        GameRegistry.addShapedRecipe(new ItemStack(armouredBars, 16), "III",
                "III", 'I', armouredSteelIngot);

        // Two ingots in the left two columns of any row make one slab.
        GameRegistry.addShapedRecipe(new ItemStack(armouredBlockSlab), "II ",
                'I', armouredSteelIngot);

        // Six ingots in the left two columns make one door item.
        GameRegistry.addShapedRecipe(new ItemStack(armouredDoorItem),
                "II ", "II ", "II ", 'I', armouredSteelIngot);

        GameRegistry.addShapedRecipe(new ItemStack(armouredTrapdoor), "XXX",
                "III", 'I', armouredSteelIngot, 'X', Items.field_151042_j);
        GameRegistry.addShapedRecipe(new ItemStack(armouredFence, 3), "X  ",
                "XI ", "X  ", 'I', armouredSteelIngot, 'X', Blocks.field_180407_aO);
        GameRegistry.addShapedRecipe(new ItemStack(armouredFenceGate), "IXI",
                "IXI", 'I', armouredSteelIngot, 'X', Blocks.field_150344_f);
        // Seven ingots make sixteen ladders.
        GameRegistry.addShapedRecipe(new ItemStack(armouredLadder, 16), "I I",
                "III", "I I", 'I', armouredSteelIngot);

        // Six ingots and one X make sixteen rails.
        GameRegistry.addShapedRecipe(new ItemStack(armouredRail, 16), "I I",
                "IXI", "I I", 'I', armouredSteelIngot, 'X', Items.field_151055_y);

        GameRegistry.addShapedRecipe(new ItemStack(armouredPickaxe), "III",
                " X ", " X ", 'I', armouredSteelIngot, 'X', Items.field_151055_y);
        // The empty first row makes the pattern three rows tall, so the four ingots must fill the
        // bottom two rows.
        GameRegistry.addShapedRecipe(new ItemStack(armouredGap), "   ", " X ",
                "XXX", 'X', armouredSteelIngot);

        if (Helper.tileEntitiesFlag)
            GameRegistry.addShapedRecipe(new ItemStack(armouredSafe), "XXX",
                    "XIX", "XXX", 'X', armouredSteelIngot, 'I', Blocks.field_150486_ae);

        if (Helper.hiddenDoorsFlag) {
            //registry of blocks below
            GameRegistry.addShapelessRecipe(new ItemStack(armouredButton2), Blocks.field_150430_aB, armouredSteelIngot);
            GameRegistry.addShapelessRecipe(new ItemStack(armouredButtonStone), Blocks.field_150430_aB,
                    armouredSteelIngot, Blocks.field_150348_b);
            GameRegistry.addShapelessRecipe(new ItemStack(armouredButtonStoneBrick), Blocks.field_150430_aB,
                    armouredSteelIngot, Blocks.field_150417_aV);
            GameRegistry.addShapelessRecipe(new ItemStack(armouredButtonCobble), Blocks.field_150430_aB,
                    armouredSteelIngot, Blocks.field_150347_e);
            GameRegistry.addShapelessRecipe(new ItemStack(armouredButtonWood), Blocks.field_150430_aB,
                    armouredSteelIngot, Blocks.field_150344_f);
            //registry of items below
            GameRegistry.addShapedRecipe(new ItemStack(armouredDoorItemBirch), "X  ",
                    "I  ", 'I', armouredDoorItem, 'X', Blocks.field_150344_f);
            GameRegistry.addShapedRecipe(new ItemStack(armouredDoorItemWood),
                    "XIX", 'I', armouredDoorItem, 'X', Blocks.field_150344_f);
            GameRegistry.addShapedRecipe(new ItemStack(armouredDoorItemBook), "X  ",
                    "I  ", 'I', armouredDoorItem, 'X', Blocks.field_150342_X);
            GameRegistry.addShapedRecipe(new ItemStack(armouredDoorItemStone), "X  ",
                    "I  ", 'I', armouredDoorItem, 'X', Blocks.field_150348_b);
            GameRegistry.addShapedRecipe(new ItemStack(armouredDoorItemAcacia), "XX ",
                    "I  ", 'I', armouredDoorItem, 'X', Blocks.field_150344_f);
            GameRegistry.addShapedRecipe(new ItemStack(armouredDoorItemStoneBrick), "X  ",
                    "I  ", 'I', armouredDoorItem, 'X', Blocks.field_150417_aV);
        }

        // Dust smelts into one ingot and gives 1.0 experience. The dust itself comes from the
        // two-ingredient shapeless recipe above.
        GameRegistry.addSmelting(armouredSteelDust, new ItemStack(armouredSteelIngot, 1), 1.0f);

    }

    /**
     * Register a block model
     * @param block Block instance to apply rendering
     * @param name name of resource without domain Eg. <pre>armouredBlock</pre>
     */
    public static void registerBlockModel(Block block, String name) {
        // The model is looked up as bunkermod:<name> with the inventory variant at metadata 0. The
        // name must match the model resource, not just the registry name. This uses the client
        // Minecraft instance, so it can only run on the client.
        Minecraft.func_71410_x().func_175599_af().func_175037_a()
                .func_178086_a(Item.func_150898_a(block), 0,
                        new ModelResourceLocation
                                ("bunkermod:" + name, "inventory"));
    }

    /**
     * Register an item model
     *
     * @param item item instance to apply rendering
     * @param name name of resource without domain Eg. <pre>armouredSteelIngot</pre>
     */
    public static void registerItemModel(Item item, String name) {
        Minecraft.func_71410_x().func_175599_af().func_175037_a()
                .func_178086_a(item, 0,
                        new ModelResourceLocation
                                ("bunkermod:" + name, "inventory"));
    }

    /**
     * Register a block model
     * @param block  Block instance to apply rendering
     * @param name name of resource without domain Eg. <pre>armouredBlock</pre>
     * @param metadata metadata value
     */
    public static void registerBlockModel(Block block, String name, int metadata) {
        // Each call binds one metadata value. A block with several metadata states needs one call
        // per value.
        Minecraft.func_71410_x().func_175599_af().func_175037_a()
                .func_178086_a(Item.func_150898_a(block), metadata,
                        new ModelResourceLocation
                                ("bunkermod:" + name, "inventory"));
    }

    /**
     * Register an item model
     *
     * @param item item instance to apply rendering
     * @param name name of resource without domain Eg. <pre>armouredSteelIngot</pre>
     * @param metadataInteger metadata value
     */
    public static void registerItemModel(Item item, String name, int metadataInteger) {
        Minecraft.func_71410_x().func_175599_af().func_175037_a()
                .func_178086_a(item, metadataInteger,
                        new ModelResourceLocation
                                ("bunkermod:" + name, "inventory"));
    }

    /**
     * Make registry process of an item and add it to list
     *
     * @param item   Item instance to register
     * @param name registry and unlocalized name Eg. <pre>armouredSteelIngot</pre>
     * @param isCreativeTab whether the item is to be displayed in creative tab
     */
    public static void makeRegistryItem(Item item, String name, boolean isCreativeTab) {
        // The item must not be null, since the unlocalized-name call runs unconditionally. The
        // same name serves as both the unlocalized name and the registry name.
        itemsList.add(item);
        if (isCreativeTab) item.func_77637_a(Bunkermod.creativeTab);
        item.func_77655_b(name);
        GameRegistry.registerItem(item, name);
    }

    /**
     * Method used to register basic block and add it to list.
     * @param block  Block instance to register
     * @param name registry and unlocalized name Eg. <pre>armouredBlock</pre>
     * @param isCreativeTab whether the block is to be displayed in creative tab
     */
    public static void makeRegistryBlock(Block block, String name, boolean isCreativeTab) {
        blocksList.add(block);
        if (isCreativeTab) block.func_149647_a(Bunkermod.creativeTab);
        block.func_149663_c(name);
        // Helper.hardnessDefault and Helper.resistance are floats passed by value. A block keeps
        // the values that were current when it was registered, so loadConfig must run before
        // registerAllInstances for the config to take effect.
        block.func_149711_c(Helper.hardnessDefault);
        block.func_149752_b(Helper.resistance);
        GameRegistry.registerBlock(block, name);
    }

    /**
     * Method used to register basic block and add it to list.
     * It also adds description to block.
     * @param block  Block instance to register
     * @param name registry and unlocalized name Eg. <pre>armouredBlock</pre>
     * @param isCreativeTab whether the block is to be displayed in creative tab
     * @param itemclass the class which extends from ItemBlock and represents the block in inventory
     * @param description description of block
     */
    public static void makeRegistryBlock(Block block, String name, boolean isCreativeTab, Class<? extends ItemBlock> itemclass, ArrayList<Object> description) {
        // This path hands the block to GameRegistry together with the given ItemBlock class and
        // description, instead of the default item block.
        blocksList.add(block);
        if (isCreativeTab) block.func_149647_a(Bunkermod.creativeTab);
        block.func_149663_c(name);
        block.func_149711_c(Helper.hardnessDefault);
        block.func_149752_b(Helper.resistance);
        GameRegistry.registerBlock(block, itemclass, name, description);
    }

    /**
     * Method used to register block which has hardness not from config flags and it has to be declared by special attribute.
     * It will be added to special block list because it is not common hardness.
     *
     * @param block  Block instance to register
     * @param name registry and unlocalized name Eg. <pre>armouredBlock</pre>
     * @param isCreativeTab whether the block is to be displayed in creative tab
     * @param type  special float hardness which declares special list to place it
     */
    public static void makeRegistryBlock(Block block, String name, boolean isCreativeTab, HardnessTypes type) {
        // Every overload adds to blocksList first, so blocksList holds every block registered
        // here. The two hardness lists are subsets of it, and a block lands in at most one of
        // them.
        blocksList.add(block);
        if (isCreativeTab) block.func_149647_a(Bunkermod.creativeTab);
        // The type only decides which extra list the block joins. The hardness applied a few lines
        // down is still Helper.hardnessDefault, the same as for untyped blocks.
        if (type == HardnessTypes.Button) blocksWithButtonHardness.add(block);
        else if (type == HardnessTypes.Glass) blocksWithGlassHardness.add(block);
        block.func_149663_c(name);
        block.func_149711_c(Helper.hardnessDefault);
        block.func_149752_b(Helper.resistance);
        GameRegistry.registerBlock(block, name);
    }

    /**
     * Method used to register block which has hardness not from config flags and it has to be declared by special attribute.
     * It will be added to special block list because it is not common hardness.
     * It also adds description to block.
     * @param block  Block instance to register
     * @param name registry and unlocalized name Eg. <pre>armouredBlock</pre>
     * @param isCreativeTab whether the block is to be displayed in creative tab
     * @param type  special float hardness which declares special list to place it
     * @param itemclass the class which extends from ItemBlock and represents the block in inventory
     * @param description description of block
     */
    public static void makeRegistryBlock(Block block, String name, boolean isCreativeTab, HardnessTypes type, Class<? extends ItemBlock> itemclass, ArrayList<Object> description) {
        blocksList.add(block);
        if (isCreativeTab) block.func_149647_a(Bunkermod.creativeTab);
        if (type == HardnessTypes.Button) blocksWithButtonHardness.add(block);
        else if (type == HardnessTypes.Glass) blocksWithGlassHardness.add(block);
        block.func_149663_c(name);
        block.func_149711_c(Helper.hardnessDefault);
        block.func_149752_b(Helper.resistance);
        GameRegistry.registerBlock(block, itemclass, name, description);
    }

    /**
     * Load configuration from file to global variables
     *
     * @param event event object
     */
    public static void loadConfig(FMLPreInitializationEvent event) {
        // The configuration file is the one suggested by the pre-init event.
        Configuration config = new Configuration(event.getSuggestedConfigurationFile());
        try {
            config.load();
            // Each entry is created with its default and comment if it is missing. The same
            // default is repeated in the getter call.
            Helper.canUsersDestroySafe = config.get("GENERAL",
                    "UsersFromListInSafeCanBreakSafe", true,
                    "If true, users which get permission to open one safe from owner (have been added to list in safe) can break this one safe. " +
                            "It can cause griefing (default true).").getBoolean(true);
            Helper.diamondPickaxeFlag = config.get("GENERAL",
                    "DiamondPickaxeCanBreakBlocksToo", false, "If true diamond pickaxe can destroy blocks from mod like armoured hammer (default false).").getBoolean(false);
            Helper.ironPickaxeFlag = config.get("GENERAL", "IronPickaxeCanBreakBlocksToo", false,
                    "If true iron pickaxe can destroy blocks from mod like armoured hammer (default false).").getBoolean(false);
            Helper.timeOfButtonActive = config.get("GENERAL", "TimeOfButtonActive", 50,
                    "It determines the time how long the button is activated in ticks, 20 ticks is 1 second. " +
                            "This value has to be integer > 1 and < 3000000 (default is 50 what means 2,5 sec.).").getInt(50);
            // The config returns a double, which is narrowed to float here.
            Helper.resistance = (float) config.get("GENERAL", "Resistance", 800.0,
                    "Resistance of blocks (default 800). If you want TNT to destroy blocks set less than 30.") .getDouble(800.0);
            Helper.hardnessDefault = (float) config.get("GENERAL", "HardnessDefault", -1.0,
                    "Default hardness used by every item during breaking except Armoured Hammer (default -1 means unbreakable but 0 and more means breakable).").getDouble(-1.0);
            Helper.hardnessForArmouredPickaxe = (float) config.get("GENERAL", "HardnessForToolHammer", 2.0,
                    "Hardness used by Armoured Hammer. Hardness (simplifying) says how long Armoured Hammer is breaking blocks added with this mod (default 2 and always it have to be greater than 0).").getDouble(2.0);
            Helper.stoneDoorCanHandActiveFlag = config.get("DOORS_MODULE", "StoneDoorCanHandActive", false,
                    "If true right-clicking on stone door will open it.").getBoolean(false);
            Helper.stoneBrickDoorCanHandActiveFlag = config.get("DOORS_MODULE", "StoneBrickCanHandActive", true,
                    "If true right-clicking on stone-brick door will open it.").getBoolean(true);
            Helper.doorCanHandActiveFlag = config.get("DOORS_MODULE", "ArmouredDoorCanHandActive", false,
                    "If true right-clicking on armoured door will open it.").getBoolean(false);
            Helper.woodDoorCanHandActiveFlag = config.get("DOORS_MODULE", "OakDoorCanHandActive", false,
                    "If true right-clicking on oak door will open it.").getBoolean(false);
            Helper.birchDoorCanHandActiveFlag = config.get("DOORS_MODULE", "BirchDoorCanHandActive", true,
                    "If true right-clicking on birch door will open it.").getBoolean(true);
            Helper.acaciaDoorCanHandActiveFlag = config.get("DOORS_MODULE", "AcaciaDoorCanHandActive", true,
                    "If true right-clicking on acacia door will open it.").getBoolean(true);
            Helper.bookDoorCanHandActiveFlag = config.get("DOORS_MODULE", "BookshelfDoorCanHandActive", false,
                    "If true right-clicking on bookshelf door will open it.").getBoolean(false);
            // The two module flags decide what registerAllInstances, registerAllModels and
            // registerAllRecipes create. If they change between those calls, null fields get
            // passed to registration or model calls.
            Helper.hiddenDoorsFlag = config.get("MODULES", "Hidden_Doors_and_Buttons_Enable", true,
                    "If true, that module is added to game.").getBoolean(true);
            Helper.tileEntitiesFlag = config.get("MODULES", "Tile_Entities_Enable", true,
                    "If true, tile entities like chests, safes are added to game.").getBoolean(true);
            Logger.getGlobal().log(Level.INFO, "[Bunkermod] Configuration have been read from config file: Resist: " + Helper.resistance
                    + ";  HardDefault: " + Helper.hardnessDefault + ";  HardHammer: " + Helper.hardnessForArmouredPickaxe + ";  DiamondFlag: " + Helper.diamondPickaxeFlag +
                    ";  IronFlag: " + Helper.ironPickaxeFlag + ";  TimeButton: " + Helper.timeOfButtonActive + "; " +
                    "Flags(stone, brick, armoured, wooden, birch, acacia): " + Helper.stoneDoorCanHandActiveFlag + ", " + Helper.stoneBrickDoorCanHandActiveFlag + ", " + Helper.doorCanHandActiveFlag + ", " + Helper.woodDoorCanHandActiveFlag +
                    ", " + Helper.birchDoorCanHandActiveFlag + ", " + Helper.acaciaDoorCanHandActiveFlag + "; ");
        } catch (Exception e) {
            Logger.getGlobal().log(Level.WARNING, "[INFO bunkermod] MC could not read configuration from config file: " + e.getMessage());
            // If any read throws, the fields below are reset as a group. This avoids a mix of
            // values read from the file and values left from before.
            Helper.hardnessDefault = -1.0f;
            Helper.hardnessForArmouredPickaxe = 2.0f;
            Helper.resistance = 800.0f;
            Helper.diamondPickaxeFlag = false;
            Helper.ironPickaxeFlag = false;
            Helper.timeOfButtonActive = 50;
            Helper.hiddenDoorsFlag = true;
            Helper.tileEntitiesFlag = true;
            Helper.canUsersDestroySafe = true;
            Helper.stoneDoorCanHandActiveFlag = false;
            Helper.stoneBrickDoorCanHandActiveFlag = true;
            Helper.doorCanHandActiveFlag = false;
            Helper.woodDoorCanHandActiveFlag = false;
            Helper.birchDoorCanHandActiveFlag = true;
            Helper.acaciaDoorCanHandActiveFlag = true;
        } finally {
            // The file is written back only when something changed, such as entries just created
            // with their defaults on first run. This runs whether the read succeeded or failed.
            if (config.hasChanged()) config.save();

        }
    }

    /**
     * This enum is used to return hardness in right type like GLass, Button blocks.
     */
    public enum HardnessTypes{
        /**
         * Each constant carries a fixed figure, read through value(). makeRegistryBlock uses only
         * the constant itself to choose a list.
         */
        Glass(1.0F),
        Button(0.5F);

        private float value;
        HardnessTypes(float value) {
            this.value = value;
        }

        public float value(){
            return value;
        }
    }
}
