// Stand-in for the host (Minecraft 1.8 / Forge): a player: inventory, chat, stats, open container and screen.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiChest;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.IInteractionObject;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender {
    private final GameProfile gameProfile;
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public Container field_71070_bA;
    /** Host records: chat lines (without formatting codes), stat counts and exhaustion. */
    public final List<String> chat = new ArrayList<String>();
    public final Map<StatBase, Integer> stats = new LinkedHashMap<StatBase, Integer>();
    public float exhaustion;

    public EntityPlayer(World world, GameProfile profile) {
        super(world);
        this.gameProfile = profile;
        this.field_96093_i = profile.getId();
    }

    public GameProfile func_146103_bH() {
        return gameProfile;
    }

    public String func_70005_c_() {
        return gameProfile.getName();
    }

    public float func_70047_e() {
        return 1.62F;
    }

    public ItemStack func_70694_bm() {
        return field_71071_by.func_70448_g();
    }

    public void func_146105_b(IChatComponent component) {
        String line = component.func_150260_c();
        chat.add(line);
        System.out.println("[" + func_70005_c_() + "] " + line);
    }

    public void func_145747_a(IChatComponent component) {
        func_146105_b(component);
    }

    public void func_71029_a(StatBase stat) {
        Integer n = stats.get(stat);
        stats.put(stat, n == null ? 1 : n + 1);
    }

    public void func_71020_j(float amount) {
        // Adds even when damage is disabled; the host skips exhaustion then and adds it to the
        // food stats only on the server.
        exhaustion += amount;
    }

    public boolean func_175149_v() {
        return false;
    }

    public boolean func_175151_a(BlockPos pos, EnumFacing side, ItemStack stack) {
        // Always true here; the host checks the player's edit capability and, failing that, what
        // the held stack may be placed on or break.
        return true;
    }

    /** Opens the container here, on the server side, and its screen on this player's client. */
    public void func_71007_a(IInventory inventory) {
        field_71070_bA = inventory instanceof IInteractionObject
                ? ((IInteractionObject) inventory).func_174876_a(field_71071_by, this)
                : new ContainerChest(field_71071_by, inventory, this);
        Minecraft.func_71410_x().field_71439_g = this;
        Minecraft.func_71410_x().func_147108_a(new GuiChest(field_71071_by, inventory));
    }

    /** Forge: opens a mod's GUI by id through the GUI handler the mod registered. */
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (handler == null) return;
        Object container = handler.getServerGuiElement(id, this, world, x, y, z);
        if (!(container instanceof Container)) return;
        field_71070_bA = (Container) container;
        Object screen = handler.getClientGuiElement(id, this, world, x, y, z);
        if (screen instanceof GuiScreen) {
            Minecraft.func_71410_x().field_71439_g = this;
            Minecraft.func_71410_x().func_147108_a((GuiScreen) screen);
        }
    }

    public void func_71053_j() {
        if (field_71070_bA != null) field_71070_bA.func_75134_a(this);
        // Leaves no container open; the host sets the player's own inventory container instead of
        // null.
        field_71070_bA = null;
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == this && mc.field_71462_r != null) mc.func_147108_a(null);
    }

    public World func_130014_f_() {
        return field_70170_p;
    }
}
