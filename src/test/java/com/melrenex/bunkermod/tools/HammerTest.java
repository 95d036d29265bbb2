/*
 * Checks the armoured pickaxe item: its tooltip lines against two config flags, and which broken
 * blocks leave a drop. tooltip sets Helper's static flags and strips formatting so that the lines
 * compare as plain text. The test puts the flags back in finally because they are shared with
 * other tests.
 */
package com.melrenex.bunkermod.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.melrenex.bunkermod.Helper;
import com.melrenex.bunkermod.Host;
import com.melrenex.bunkermod.init.Reg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import org.junit.Test;

/** The Armoured Hammer's tooltip and what it harvests. */
public class HammerTest {
    private static List<String> tooltip(EntityPlayerMP player, boolean diamond, boolean iron) {
        Helper.diamondPickaxeFlag = diamond;
        Helper.ironPickaxeFlag = iron;
        List<String> lines = new ArrayList<String>();
        Reg.armouredPickaxe.func_77624_a(new ItemStack(Reg.armouredPickaxe), player, lines, false);
        // Strips colour and formatting codes from each line in place, so only the words are
        // compared.
        for (int i = 0; i < lines.size(); i++) lines.set(i, EnumChatFormatting.func_110646_a(lines.get(i)));
        return lines;
    }

    /** The tooltip names the pickaxes the config lets break armoured blocks. */
    @Test
    public void tooltipFollowsThePickaxeFlags() {
        EntityPlayerMP kai = Host.join("Kai", 400.5, 64, 0.5);
        boolean diamond = Helper.diamondPickaxeFlag, iron = Helper.ironPickaxeFlag;
        try {
            // With both flags false the text splits after "hammer". The diamond flag adds to the
            // first line and the iron flag to the second, so each flag's words land on a different
            // line.
            assertEquals(Arrays.asList("Only this hammer", " can break armoured blocks"), tooltip(kai, false, false));
            assertEquals(Arrays.asList("Only this hammer and Diamond Pickaxe", " can break armoured blocks"), tooltip(kai, true, false));
            assertEquals(Arrays.asList("Only this hammer", " and Iron Pickaxe can break armoured blocks"), tooltip(kai, false, true));
        } finally {
            Helper.diamondPickaxeFlag = diamond;
            Helper.ironPickaxeFlag = iron;
        }
    }

    /** The hammer breaks stone without a drop and harvests an armoured block. */
    @Test
    public void harvestsOnlyTheModsBlocks() {
        Host.join("Kai", 400.5, 64, 0.5);
        // drops clears the recorded drop list before mining, so the counts below cover only these
        // two breaks: the stone leaves nothing, and the armoured block leaves itself.
        Host.run("give Kai bunkermod:armouredPickaxe", "setblock 400 64 3 minecraft:stone", "setblock 402 64 3 bunkermod:armouredBlock", "drops", "mine Kai 400 64 3");
        assertSame(Blocks.field_150350_a, Host.state(400, 64, 3).func_177230_c());
        assertEquals(0, Host.WORLD.drops.size());
        Host.run("mine Kai 402 64 3");
        assertSame(Blocks.field_150350_a, Host.state(402, 64, 3).func_177230_c());
        assertEquals(1, Host.WORLD.drops.size());
        assertSame(Item.func_150898_a(Reg.armouredBlock), Host.WORLD.drops.get(0).func_77973_b());
    }
}
