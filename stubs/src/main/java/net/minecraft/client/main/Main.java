// Stand-in for the host (Minecraft 1.8 / Forge): the game's start. It loads the mod through the loader
// (config in config/<modid>.cfg of this directory) and takes one player action or host command per line.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Loader;

public class Main {
    private final MinecraftServer server;
    private final World world;

    public Main(MinecraftServer server) {
        this.server = server;
        this.world = server.world;
    }

    /**
     * Unlike the game's Main, which parses launch options and starts the client, this loads the
     * mod class named by the first argument (a default otherwise) with the current directory,
     * prints counts of its blocks, items and commands, then runs each stdin line.
     */
    public static void main(String[] args) throws Exception {
        Loader loader = Loader.load(Class.forName(args.length > 0 ? args[0] : "com.melrenex.bunkermod.Bunkermod"), new File("."));
        int blocks = 0, items = 0;
        for (Map.Entry<String, Item> e : Item.getRegistry().entrySet())
            if (e.getKey().startsWith(loader.modId + ":")) {
                if (e.getValue() instanceof ItemBlock) blocks++;
                else items++;
            }
        System.out.println("Loaded " + loader.modId + ": " + blocks + " blocks, " + items + " items, "
                + loader.server.func_71187_D().getCommands().size() + " commands");
        Main main = new Main(loader.server);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.trim().isEmpty() || line.startsWith("#")) continue;
            try {
                main.run(line.trim().split(" +"), line.trim());
            } catch (RuntimeException e) {
                System.out.println("error: " + (e.getMessage() != null ? e.getMessage() : e.toString()));
            }
        }
    }

    private EntityPlayerMP player(String name) {
        EntityPlayerMP p = server.getPlayer(name);
        if (p == null) throw new IllegalArgumentException("no player " + name);
        return p;
    }

    private static BlockPos pos(String[] w, int i) {
        return new BlockPos(Integer.parseInt(w[i]), Integer.parseInt(w[i + 1]), Integer.parseInt(w[i + 2]));
    }

    private static Item item(String name) {
        Item item = Item.getByName(name);
        if (item == null) throw new IllegalArgumentException("no item " + name);
        return item;
    }

    public void run(String[] w, String line) {
        // A line whose second word starts with a slash is sent as that player's chat command, from
        // the slash to the end of the line; for example "alice /help 2" runs "/help 2" for alice.
        if (w.length > 1 && w[1].startsWith("/")) {
            server.func_71187_D().func_71556_a(player(w[0]), line.substring(line.indexOf('/')));
        } else if (w[0].equals("join")) {
            EntityPlayerMP p = server.join(w[1], w.length > 2 && w[2].equals("op"));
            System.out.println(w[1] + " joined as " + p.func_110124_au());
        } else if (w[0].equals("give")) {
            ItemStack stack = new ItemStack(item(w[2]), w.length > 3 ? Integer.parseInt(w[3]) : 1);
            player(w[1]).field_71071_by.func_70441_a(stack);
            System.out.println("gave " + w[1] + " " + stack);
        } else if (w[0].equals("enchant")) {
            ItemStack held = player(w[1]).func_70694_bm();
            if (held == null) throw new IllegalArgumentException(w[1] + " holds nothing");
            if (!held.func_77942_o()) held.func_77982_d(new NBTTagCompound());
            NBTTagList list = held.func_77978_p().func_150295_c("ench", 10);
            NBTTagCompound ench = new NBTTagCompound();
            ench.func_74777_a("id", Short.parseShort(w[2]));
            ench.func_74777_a("lvl", Short.parseShort(w[3]));
            list.func_74742_a(ench);
            held.func_77978_p().func_74782_a("ench", list);
            System.out.println("enchanted " + held + " " + held.func_77978_p());
        } else if (w[0].equals("setblock")) {
            Block block = Block.getBlockFromName(w[4]);
            if (block == null) throw new IllegalArgumentException("no block " + w[4]);
            world.func_180501_a(pos(w, 1), block.func_176223_P(), 3);
            System.out.println("set " + pos(w, 1) + " to " + world.func_180495_p(pos(w, 1)));
        } else if (w[0].equals("look")) {
            EntityPlayerMP p = player(w[1]);
            BlockPos pos = pos(w, 2);
            double dx = pos.func_177958_n() + 0.5 - p.field_70165_t, dz = pos.func_177952_p() + 0.5 - p.field_70161_v;
            double dy = pos.func_177956_o() + 0.5 - (p.field_70163_u + p.func_70047_e());
            // Yaw uses atan2(-dx, dz), so a block straight at +z gives yaw 0 and one at +x gives
            // -90; pitch comes out negative when the block is above the eyes.
            float yaw = (float) Math.toDegrees(Math.atan2(-dx, dz));
            float pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
            p.setPositionAndRotation(p.field_70165_t, p.field_70163_u, p.field_70161_v, yaw, pitch);
            System.out.println(w[1] + " looks at " + pos + " (yaw " + yaw + ", pitch " + pitch + ", facing " + p.func_174811_aO() + ")");
        } else if (w[0].equals("use")) {
            use(player(w[1]), pos(w, 2), w.length > 5 ? EnumFacing.valueOf(w[5].toUpperCase()) : EnumFacing.UP);
        } else if (w[0].equals("mine")) {
            mine(player(w[1]), pos(w, 2));
        } else if (w[0].equals("tick")) {
            int n = w.length > 1 ? Integer.parseInt(w[1]) : 1;
            for (int i = 0; i < n; i++) {
                server.func_71217_p();
                GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
                if (screen != null) screen.func_73876_c();
            }
            System.out.println("ticked " + n);
        } else if (w[0].equals("block")) {
            BlockPos pos = pos(w, 1);
            TileEntity te = world.func_175625_s(pos);
            System.out.println(pos + ": " + world.func_180495_p(pos) + (te == null ? "" : " with " + te.getClass().getSimpleName()
                    + (world.savedTiles.containsKey(pos) ? " saved as " + world.savedTiles.get(pos) : " (not saved yet)")));
        } else if (w[0].equals("save")) {
            world.save();
            System.out.println("saved " + world.savedTiles.size() + " tile entities");
        } else if (w[0].equals("drops")) {
            System.out.println("drops: " + world.drops);
            world.drops.clear();
        } else if (w[0].equals("store")) {
            EntityPlayerMP p = player(w[1]);
            if (!(p.field_71070_bA instanceof ContainerChest)) throw new IllegalArgumentException(w[1] + " has no chest open");
            ItemStack held = p.func_70694_bm();
            ((ContainerChest) p.field_71070_bA).func_85151_d().func_70299_a(Integer.parseInt(w[2]), held);
            p.field_71071_by.func_70299_a(p.field_71071_by.field_70461_c, null);
            System.out.println("stored " + held + " in slot " + w[2]);
        } else if (w[0].equals("craft")) {
            ItemStack[] grid = new ItemStack[9];
            for (int i = 0; i < 9; i++) grid[i] = w[i + 1].equals("-") ? null : new ItemStack(item(w[i + 1]));
            System.out.println("craft: " + CraftingManager.func_77594_a().findMatchingRecipe(grid));
        } else if (w[0].equals("smelt")) {
            System.out.println("smelt: " + FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(item(w[1]))));
        } else if (w[0].equals("gui")) {
            gui(player(w[1]), w, line);
        } else {
            System.out.println("unknown verb: " + w[0]);
        }
    }

    /** Right-click: the held item first, then the block, then the held item's own use. */
    private void use(EntityPlayerMP p, BlockPos pos, EnumFacing face) {
        // The hit point is the middle of the clicked face: for UP the face offsets are 0, 1, 0, so
        // hx, hy and hz are 0.5, 1.0 and 0.5.
        float hx = 0.5F + face.func_82601_c() * 0.5F, hy = 0.5F + face.func_96559_d() * 0.5F, hz = 0.5F + face.func_82599_e() * 0.5F;
        ItemStack held = p.func_70694_bm();
        IBlockState state = world.func_180495_p(pos);
        String result = "nothing happened";
        if (held != null && held.func_77973_b().onItemUseFirst(held, p, world, pos, face, hx, hy, hz)) result = "item used";
        else if (state.func_177230_c().func_180639_a(world, pos, state, p, face, hx, hy, hz)) result = "block activated";
        else if (held != null && held.func_77973_b().func_180614_a(held, p, world, pos, face, hx, hy, hz)) result = "item used";
        if (held != null && held.field_77994_a <= 0) p.field_71071_by.func_70299_a(p.field_71071_by.field_70461_c, null);
        System.out.println(p.func_70005_c_() + " used " + pos + ": " + result);
    }

    /** Left-click, then the break when the hardness allows it, harvesting when the tool may. */
    private void mine(EntityPlayerMP p, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        Block block = state.func_177230_c();
        if (world.func_175623_d(pos)) throw new IllegalArgumentException("nothing to mine at " + pos);
        block.func_180649_a(world, pos, p);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.BreakSpeed(p, state, 1.0F, pos));
        if (block.func_176195_g(world, pos) < 0) {
            System.out.println(p.func_70005_c_() + " cannot break " + state);
            return;
        }
        TileEntity te = world.func_175625_s(pos);
        world.func_175698_g(pos);
        ItemStack held = p.func_70694_bm();
        if (block.func_149688_o().func_76229_l() || held != null && held.func_77973_b().canHarvestBlock(block, held))
            block.func_180657_a(world, p, pos, state, te);
        System.out.println(p.func_70005_c_() + " broke " + state);
    }

    private void gui(EntityPlayerMP p, String[] w, String line) {
        Minecraft mc = Minecraft.func_71410_x();
        GuiScreen screen = mc.field_71462_r;
        // Only the client player's screen can be driven; another player's name fails even when a
        // screen is open.
        if (screen == null || mc.field_71439_g != p) throw new IllegalArgumentException(p.func_70005_c_() + " has no screen open");
        String verb = w.length > 2 ? w[2] : "show";
        mc.field_71466_p.drawn.clear();
        if (verb.equals("type")) {
            for (char c : line.substring(line.indexOf("type") + 5).toCharArray()) screen.hostTypeKey(c, 0);
        } else if (verb.equals("click")) {
            screen.hostClickButton(Integer.parseInt(w[3]));
        } else if (verb.equals("hover") || verb.equals("show")) {
            GuiButton b = verb.equals("hover") ? screen.hostButton(Integer.parseInt(w[3])) : null;
            screen.func_73863_a(b == null ? -1000 : b.field_146128_h + b.field_146120_f / 2, b == null ? -1000 : b.field_146129_i + b.field_146121_g / 2, 0.0F);
        } else if (verb.equals("close")) {
            p.func_71053_j();
        } else {
            throw new IllegalArgumentException("unknown gui verb " + verb);
        }
        GuiScreen now = mc.field_71462_r;
        System.out.println("screen: " + (now == null ? "closed" : now.getClass().getSimpleName()));
        for (String text : mc.field_71466_p.drawn)
            if (!text.isEmpty()) System.out.println("  | " + EnumChatFormatting.func_110646_a(text));
    }
}
