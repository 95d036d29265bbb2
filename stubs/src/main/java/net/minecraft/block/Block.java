// Stand-in for the host (Minecraft 1.8 / Forge): the block type with the members this mod calls or overrides.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    /** The host's block registry: name to block, and each block's numeric id. */
    private static final Map<String, Block> REGISTRY = new LinkedHashMap<String, Block>();
    private static final Map<Block, Integer> IDS = new LinkedHashMap<Block, Integer>();

    public static final SoundType field_149769_e = new SoundType("stone");
    public static final SoundType field_149778_k = new SoundType("glass");
    public static final SoundType field_149777_j = new SoundType("metal");

    /** Forge: the player harvesting this block while its drops are worked out. */
    protected ThreadLocal<EntityPlayer> harvesters = new ThreadLocal<EntityPlayer>();

    protected final Material field_149764_J;
    protected final BlockState field_176227_L;
    private IBlockState defaultState;
    protected float field_149782_v;
    protected float field_149781_w;
    protected boolean field_149783_u;
    protected int field_149786_r;
    public SoundType field_149762_H = field_149769_e;
    private CreativeTabs displayOnCreativeTab;
    private String unlocalizedName;
    protected double field_149759_B;
    protected double field_149760_C;
    protected double field_149754_D;
    protected double field_149755_E;
    protected double field_149756_F;
    protected double field_149757_G;

    public Block(Material material) {
        this.field_149764_J = material;
        this.field_176227_L = func_180661_e();
        this.defaultState = field_176227_L.func_177621_b();
        func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }

    /** Host registration under "domain:name", with the next free id. */
    public static void register(String name, Block block) {
        REGISTRY.put(name, block);
        IDS.put(block, IDS.size());
    }

    public static Block getBlockFromName(String name) {
        return REGISTRY.get(name.indexOf(':') < 0 ? "minecraft:" + name : name);
    }

    public static String getRegistryName(Block block) {
        for (Map.Entry<String, Block> e : REGISTRY.entrySet())
            if (e.getValue() == block) return e.getKey();
        return block.getClass().getSimpleName();
    }

    public static int func_149682_b(Block block) {
        Integer id = IDS.get(block);
        return id == null ? 0 : id;
    }

    protected BlockState func_180661_e() {
        return new BlockState(this);
    }

    protected final void func_180632_j(IBlockState state) {
        this.defaultState = state;
    }

    public final IBlockState func_176223_P() {
        return defaultState;
    }

    public IBlockState func_176203_a(int meta) {
        return func_176223_P();
    }

    /**
     * Always 0 in this stub; Minecraft's version throws IllegalArgumentException for a state with
     * properties unless the block overrides it.
     */
    public int func_176201_c(IBlockState state) {
        return 0;
    }

    /**
     * Only stores the hardness; Minecraft's setter also raises resistance to at least five times
     * the hardness.
     */
    public Block func_149711_c(float hardness) {
        this.field_149782_v = hardness;
        return this;
    }

    public float func_176195_g(World world, BlockPos pos) {
        return field_149782_v;
    }

    /**
     * Stores the value as given; Minecraft's setter stores three times it.
     */
    public Block func_149752_b(float resistance) {
        this.field_149781_w = resistance;
        return this;
    }

    public Block func_149663_c(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + unlocalizedName;
    }

    public Block func_149647_a(CreativeTabs tab) {
        this.displayOnCreativeTab = tab;
        return this;
    }

    public Block func_149713_g(int opacity) {
        this.field_149786_r = opacity;
        return this;
    }

    public Block func_149672_a(SoundType sound) {
        this.field_149762_H = sound;
        return this;
    }

    public Material func_149688_o() {
        return field_149764_J;
    }

    public final void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        field_149759_B = minX;
        field_149760_C = minY;
        field_149754_D = minZ;
        field_149755_E = maxX;
        field_149756_F = maxY;
        field_149757_G = maxZ;
    }

    public void func_180654_a(IBlockAccess world, BlockPos pos) {
    }

    public void func_149683_g() {
    }

    public AxisAlignedBB func_180640_a(World world, BlockPos pos, IBlockState state) {
        return new AxisAlignedBB(pos.func_177958_n() + field_149759_B, pos.func_177956_o() + field_149760_C, pos.func_177952_p() + field_149754_D,
                pos.func_177958_n() + field_149755_E, pos.func_177956_o() + field_149756_F, pos.func_177952_p() + field_149757_G);
    }

    public void func_180638_a(World world, BlockPos pos, IBlockState state, AxisAlignedBB mask, List list, Entity entity) {
        AxisAlignedBB box = func_180640_a(world, pos, state);
        if (box != null && mask.func_72326_a(box)) list.add(box);
    }

    public boolean func_149662_c() {
        return true;
    }

    public boolean func_149686_d() {
        return true;
    }

    public boolean func_149721_r() {
        return field_149764_J.func_76218_k() && func_149686_d() && !func_149744_f();
    }

    /** Forge: a normal cube at this position. */
    public boolean isNormalCube(IBlockAccess world, BlockPos pos) {
        return func_149721_r();
    }

    /** Forge: whether the given side is solid, so that doors and the like stand on it. */
    public boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side) {
        return isNormalCube(world, pos);
    }

    public boolean func_176212_b(IBlockAccess world, BlockPos pos, EnumFacing side) {
        return field_149764_J.func_76220_a();
    }

    public boolean func_176200_f(World world, BlockPos pos) {
        return field_149764_J.func_76222_j();
    }

    public int func_149645_b() {
        return 3;
    }

    public boolean func_149744_f() {
        return false;
    }

    public int func_180656_a(IBlockAccess world, BlockPos pos, IBlockState state, EnumFacing side) {
        return 0;
    }

    /** Forge: whether this block has a tile entity. */
    public boolean hasTileEntity(IBlockState state) {
        return this instanceof ITileEntityProvider;
    }

    public void func_176213_c(World world, BlockPos pos, IBlockState state) {
    }

    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
    }

    public void func_176204_a(World world, BlockPos pos, IBlockState state, Block neighborBlock) {
    }

    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
    }

    public boolean func_180648_a(World world, BlockPos pos, IBlockState state, int eventID, int eventParam) {
        return false;
    }

    public void func_180649_a(World world, BlockPos pos, EntityPlayer player) {
    }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        return func_176203_a(meta);
    }

    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
    }

    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Item.func_150898_a(this);
    }

    public int func_149745_a(Random rand) {
        return 1;
    }

    public int func_180651_a(IBlockState state) {
        return 0;
    }

    public Item func_180665_b(World world, BlockPos pos) {
        return Item.func_150898_a(this);
    }

    /**
     * Spawns one stack sized by func_149745_a and ignores fortune. Forge instead builds the list
     * from getDrops, passes it through the harvest-drops event and spawns each stack subject to
     * the drop chance.
     */
    public void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
        if (world.field_72995_K) return;
        Item item = func_180660_a(state, world.field_73012_v, fortune);
        if (item != null)
            func_180635_a(world, pos, new ItemStack(item, func_149745_a(world.field_73012_v), func_180651_a(state)));
    }

    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        // Hands the stack straight to the world; Minecraft also checks the doTileDrops game rule
        // and spawns an item entity at a random offset.
        if (!world.field_72995_K && stack != null && stack.field_77994_a > 0) world.spawnDrop(pos, stack);
    }

    protected ItemStack func_180643_i(IBlockState state) {
        // Damage is always 0 here; Minecraft uses the state's meta when the item has subtypes.
        Item item = Item.func_150898_a(this);
        return item == null ? null : new ItemStack(item, 1, 0);
    }

    /** Forge: silk touch gives the block itself when it is a full cube without a tile entity. */
    public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
        return func_149686_d() && !hasTileEntity(state);
    }

    public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te) {
        player.func_71029_a(StatList.field_75934_C[func_149682_b(this)]);
        player.func_71020_j(0.025F);
        if (canSilkHarvest(world, pos, state, player) && EnchantmentHelper.func_77502_d(player)) {
            func_180635_a(world, pos, func_180643_i(state));
        } else {
            harvesters.set(player);
            func_176226_b(world, pos, state, EnchantmentHelper.func_77517_e(player));
            harvesters.set(null);
        }
    }

    /** A block's step sound. */
    public static class SoundType {
        public final String field_150501_a;

        public SoundType(String name) {
            this.field_150501_a = name;
        }
    }
}
