/*
 * Loads the mod's config through Reg.loadConfig, using a pre-init event built on a file in a
 * temporary folder, then checks the file text and the static Helper fields the load sets. A
 * missing file gets defaults written with comments, and a hand-edited file is read back. A file
 * with a malformed line is left untouched, and the Helper fields are reset to fixed values.
 * Helper's fields are static and shared with other tests, so both tests reload the default config
 * path in finally.
 */
package com.melrenex.bunkermod.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melrenex.bunkermod.Helper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The config file written with defaults and comments, read when edited, the catch block's values when unreadable. */
public class ConfigTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private static void load(File file) {
        Reg.loadConfig(new FMLPreInitializationEvent(file));
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static void write(File file, String text) throws IOException {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** The first start writes the defaults with comments; edited values are read on the next load. */
    @Test
    public void firstStartWritesDefaultsAndEditedValuesAreRead() throws IOException {
        // The config subfolder does not exist yet, and the read after the first load shows that
        // the load created both the folder and the file.
        File file = new File(dir.getRoot(), "config/bunkermod.cfg");
        try {
            load(file);
            String text = read(file);
            // Each setting is written four spaces in, inside its category, with its comment on the
            // line above, and a double is written with a .0 suffix.
            assertTrue(text.contains("    # Resistance of blocks (default 800). If you want TNT to destroy blocks set less than 30.\n    D:Resistance=800.0\n"));
            assertTrue(text.contains("    B:DiamondPickaxeCanBreakBlocksToo=false\n"));
            assertTrue(text.contains("    I:TimeOfButtonActive=50\n"));
            assertTrue(text.contains("    # If true right-clicking on birch door will open it.\n    B:BirchDoorCanHandActive=true\n"));
            assertTrue(text.contains("modules {\n"));
            assertTrue(text.contains("    B:Tile_Entities_Enable=true\n"));
            assertEquals(-1.0f, Helper.hardnessDefault, 0);
            assertEquals(2.0f, Helper.hardnessForArmouredPickaxe, 0);
            assertEquals(800.0f, Helper.resistance, 0);
            assertEquals(50, Helper.timeOfButtonActive);
            assertFalse(Helper.doorCanHandActiveFlag);
            assertTrue(Helper.hiddenDoorsFlag);

            // Only the value after each = changes. A key that does not match the written text
            // exactly would make replace do nothing, and the reload would then see the default.
            write(file, text.replace("D:HardnessForToolHammer=2.0", "D:HardnessForToolHammer=3.5")
                    .replace("D:HardnessDefault=-1.0", "D:HardnessDefault=0.5")
                    .replace("D:Resistance=800.0", "D:Resistance=25.0")
                    .replace("B:IronPickaxeCanBreakBlocksToo=false", "B:IronPickaxeCanBreakBlocksToo=true")
                    .replace("I:TimeOfButtonActive=50", "I:TimeOfButtonActive=30")
                    .replace("B:ArmouredDoorCanHandActive=false", "B:ArmouredDoorCanHandActive=true")
                    .replace("B:Hidden_Doors_and_Buttons_Enable=true", "B:Hidden_Doors_and_Buttons_Enable=false"));
            load(file);
            assertEquals(3.5f, Helper.hardnessForArmouredPickaxe, 0);
            assertEquals(0.5f, Helper.hardnessDefault, 0);
            assertEquals(25.0f, Helper.resistance, 0);
            assertTrue(Helper.ironPickaxeFlag);
            assertFalse(Helper.diamondPickaxeFlag);
            assertEquals(30, Helper.timeOfButtonActive);
            assertTrue(Helper.doorCanHandActiveFlag);
            assertFalse(Helper.hiddenDoorsFlag);
            // Tile_Entities_Enable was not edited and stays true, although
            // Hidden_Doors_and_Buttons_Enable in the same modules category was changed.
            assertTrue(Helper.tileEntitiesFlag);
        } finally {
            // Reloads the default config path so that later tests see Helper values from the
            // normal file, not this test's edits.
            load(new File("config/bunkermod.cfg"));
        }
    }

    /** An unreadable file gives the catch block's values, replacing earlier ones, and is left as it was. */
    @Test
    public void unreadableFileGivesTheCatchValuesAndStaysUnchanged() throws IOException {
        File good = dir.newFile("good.cfg");
        File bad = dir.newFile("bad.cfg");
        // The bare line has no type prefix and no =, and this file counts as unreadable even
        // though the TimeOfButtonActive line before it is valid.
        String garbage = "general {\n    I:TimeOfButtonActive=30\n    this line is no setting\n}\n";
        try {
            write(good, "general {\n    I:TimeOfButtonActive=30\n    B:IronPickaxeCanBreakBlocksToo=true\n    D:Resistance=25.0\n}\n");
            // Loading a valid file first puts non-default values in Helper, so the later asserts
            // prove that the bad file replaced them rather than left them.
            load(good);
            assertEquals(30, Helper.timeOfButtonActive);
            assertTrue(Helper.ironPickaxeFlag);

            write(bad, garbage);
            load(bad);
            // These are the catch block's values. They equal the written defaults, and the 30 on
            // the bad file's first valid line is not used.
            assertEquals(2.0f, Helper.hardnessForArmouredPickaxe, 0);
            assertEquals(-1.0f, Helper.hardnessDefault, 0);
            assertEquals(800.0f, Helper.resistance, 0);
            assertEquals(50, Helper.timeOfButtonActive);
            assertFalse(Helper.ironPickaxeFlag);
            assertFalse(Helper.doorCanHandActiveFlag);
            assertTrue(Helper.hiddenDoorsFlag);
            // The bad file is not rewritten with defaults; its text is byte for byte what was
            // written.
            assertEquals(garbage, read(bad));
        } finally {
            load(new File("config/bunkermod.cfg"));
        }
    }
}
