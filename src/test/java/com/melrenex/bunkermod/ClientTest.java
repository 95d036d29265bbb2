package com.melrenex.bunkermod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.melrenex.bunkermod.init.Reg;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.Loader;

import org.junit.Test;

/** The creative tab's icon and the client models of every registered item and block. */
public class ClientTest {
    private static final Loader LOADED = Host.LOADER;

    /** The tab shows the armoured block's item. */
    @Test
    public void creativeTabShowsTheArmouredBlock() {
        assertSame(Item.func_150898_a(Reg.armouredBlock), Bunkermod.creativeTab.func_78016_d());
    }

    /** Every item in Reg.itemsList and block in Reg.blocksList has the model of its registry name. */
    @Test
    public void everyItemAndBlockHasItsModel() {
        List<Item> items = new ArrayList<Item>(Reg.itemsList);
        for (Block block : Reg.blocksList) items.add(Item.func_150898_a(block));
        assertEquals(39, items.size());
        ItemModelMesher mesher = Minecraft.func_71410_x().func_175599_af().func_175037_a();
        List<String> wrong = new ArrayList<String>();
        for (Item item : items) {
            String name = Item.getRegistryName(item);
            if (!String.valueOf(mesher.get(item, 0)).equals(name + "#inventory")) wrong.add(name + " -> " + mesher.get(item, 0));
        }
        assertEquals("[]", wrong.toString());
    }
}
