/*
 * Entry point that wires the mod into the game's load stages. Pre-init loads configuration,
 * registers blocks, items, renderers and tile entities through Reg and the side's proxy, opens the
 * network channel and registers the GUI and event handlers. Init adds item models on the client
 * only and then adds recipes. Server start registers the chat commands. Forge calls these stages
 * in this order, so anything init uses must already exist after pre-init.
 */
package com.melrenex.bunkermod;

import com.melrenex.bunkermod.handlers.CommandHandler;
import com.melrenex.bunkermod.handlers.ModEventHandler;
import com.melrenex.bunkermod.handlers.SafeGuiHandler;
import com.melrenex.bunkermod.handlers.SafeMessage;
import com.melrenex.bunkermod.init.Reference;
import com.melrenex.bunkermod.init.Reg;
import com.melrenex.bunkermod.proxy.CommonProxy;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

@Mod(modid = Reference.MODID, name = Reference.MOD_NAME, version = Reference.VERSION, acceptedMinecraftVersions = "[1.8]")
public class Bunkermod {

    /**
     * Forge fills this with the loaded mod object; the GUI handler registration below passes it so
     * that openGui calls resolve to this mod.
     */
    @Mod.Instance(Reference.MODID)
    public static Bunkermod instance;
    /**
     * Forge injects the client or server proxy class named in Reference for the running side
     * before pre-init runs.
     */
    @SidedProxy(clientSide = Reference.CLIENT_PROXY, serverSide = Reference.SERVER_PROXY)
    public static CommonProxy proxy;

    /**
     * Null until preInit assigns it, so no message can be sent before then.
     */
    public static SimpleNetworkWrapper network;

    /**
     * Built in the static initialiser when the class loads, so the tab exists before any
     * registration in preInit refers to it.
     */
    public static CreativeTabs creativeTab = new CreativeTab(10, "Bunkermod");
    /**
     * The arguments are harvest level 2, 600 uses, mining efficiency 4.0, attack damage 2.0 and
     * enchantability 12.
     */
    public static Item.ToolMaterial armouredToolMaterial = EnumHelper.addToolMaterial("armouredToolMaterial", 2, 600, 4.0F, 2.0F, 12);

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Turns off the console traces that Helper and the blocks print while isDebug is set.
        Helper.isDebug = false;
        Reg.loadConfig(event);
        Reg.registerAllInstances();
        proxy.registerRenderers();
        proxy.registerTileEntities();
        // The gate's screen sends its requests on this channel; the server side hands them to the
        // gate.
        network = NetworkRegistry.INSTANCE.newSimpleChannel(Reference.MODID);
        // Discriminator 0 belongs to SafeMessage, so another message on this channel needs a
        // different number; Side.SERVER means the handler runs when the server receives the
        // message.
        network.registerMessage(SafeMessage.Handler.class, SafeMessage.class, 0, Side.SERVER);
        NetworkRegistry.INSTANCE.registerGuiHandler(instance, new SafeGuiHandler());
        MinecraftForge.EVENT_BUS.register(new ModEventHandler());
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Models exist only on the client, so a dedicated server skips this step.
        if (event.getSide() == Side.CLIENT)
            Reg.registerAllModels();
        Reg.registerAllRecipes();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {

    }

    @Mod.EventHandler
    public void serverLoad(FMLServerStartingEvent event) {
        // Each command gets its usage text, the name typed after the slash, and the type that
        // tells CommandHandler which action to run.
        event.registerServerCommand(new CommandHandler("/bm-help   ==> Bunkermod command help", "bm-help", CommandHandler.CommandType.Help));
        event.registerServerCommand(new CommandHandler("/bm-insert <enable | disable>", "bm-insert", CommandHandler.CommandType.SetInsert));
        event.registerServerCommand(new CommandHandler("/bm-extract <enable | disable>", "bm-extract", CommandHandler.CommandType.SetExtract));
        event.registerServerCommand(new CommandHandler("/bm-add <player_name>", "bm-add", CommandHandler.CommandType.AddUser));
        event.registerServerCommand(new CommandHandler("/bm-remove <player_name>", "bm-remove", CommandHandler.CommandType.RemoveUser));
        event.registerServerCommand(new CommandHandler("/bm-add-by-id <player_id>", "bm-add-by-id", CommandHandler.CommandType.AddUserById));
        event.registerServerCommand(new CommandHandler("/bm-remove-by-id <player_id>", "bm-remove-by-id", CommandHandler.CommandType.RemoveUserById));
        event.registerServerCommand(new CommandHandler("/bm-info", "bm-info", CommandHandler.CommandType.Info));
    }

}
