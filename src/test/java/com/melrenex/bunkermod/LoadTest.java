/*
 * Checks in one test that loading the mod through Host leaves its parts reachable: the mod
 * instance and client proxy, the config file, blocks and items under their "bunkermod:" names, the
 * safe's tile entity, recipes, an item model and the console commands.
 */
package com.melrenex.bunkermod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.melrenex.bunkermod.init.Reg;
import com.melrenex.bunkermod.proxy.ClientProxy;
import com.melrenex.bunkermod.tileentity.TileEntitySafe;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.command.ICommand;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.tileentity.TileEntity;

import org.junit.Test;

/** The host loads the mod and everything it registers is there under its name. */
public class LoadTest {
    @Test
    public void loadsAndRegistersUnderTheirNames() {
        assertSame(Host.LOADER.mod, Bunkermod.instance);
        assertTrue(Bunkermod.proxy instanceof ClientProxy);
        // The path is relative to the working directory, which Host also hands the loader as new
        // File(".").
        assertTrue(new File("config/bunkermod.cfg").isFile());
        for (String name : new String[]{"armouredBlock", "armouredStairs", "armouredBlockSlab", "armouredBlockDoubleSlab", "armouredFence",
                "armouredFenceGate", "armouredTrapdoor", "armouredGlass", "armouredGlassPane", "armouredLadder", "armouredBars", "armouredRail",
                "armouredGap", "armouredDoorBlock", "armouredSafe", "armouredButton2", "armouredButtonWood", "armouredDoorBlockBirch"})
            assertNotNull(name, Block.getBlockFromName("bunkermod:" + name));
        for (String name : new String[]{"armouredSteelIngot", "armouredSteelDust", "armouredDoorItem", "armouredPickaxe", "armouredDoorItemStone"})
            assertNotNull(name, Item.getByName("bunkermod:" + name));
        assertTrue(TileEntity.isMapped(TileEntitySafe.class));
        // Only a lower bound is checked, so any count of 24 or more recipes passes.
        assertTrue(CraftingManager.func_77594_a().recipes.size() >= 24);
        // The rail's model is looked up through its block's item, with metadata 0.
        assertNotNull(Minecraft.func_71410_x().func_175599_af().func_175037_a().get(Item.func_150898_a(Reg.armouredRail), 0));
        Set<String> aliases = new HashSet<String>();
        // Aliases are pooled over all commands, so each of the three names checked below may
        // belong to any of the 8 commands.
        for (ICommand command : Host.SERVER.func_71187_D().getCommands()) aliases.addAll(command.func_71514_a());
        assertEquals(8, Host.SERVER.func_71187_D().getCommands().size());
        assertTrue(aliases.contains("bm-add-by-id") && aliases.contains("bm-help") && aliases.contains("bm-info"));
    }
}
