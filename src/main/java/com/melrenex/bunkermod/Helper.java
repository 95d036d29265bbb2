/*
 * Shared static state and tool checks for the mod's blocks. The public static fields hold
 * configuration values and flags that the blocks read. When a block is left-clicked,
 * onClickedEvent sets the shared block hardness for the tool in hand; at break time, harvestEvent
 * decides whether the block may drop. The two chat helpers limit hint messages through static
 * first-time flags, so those flags are shared by every player for the whole running game.
 */
package com.melrenex.bunkermod;

import com.melrenex.bunkermod.blocks.ArmouredFenceGate;
import com.melrenex.bunkermod.blocks.ArmouredLadder;
import com.melrenex.bunkermod.blocks.ArmouredRails;
import com.melrenex.bunkermod.init.Reg;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class Helper {

    /**
     * When true, Helper and the armoured blocks print click and harvest traces to the console.
     */
    public static boolean isDebug;

    public static final String modeUuid = "uuid";
    public static final String modePass = "pass";
    public static final String modeNone = "none";
    public static final String instertOn = "instertOn";
    public static final String instertOff = "instertOff";
    public static final String extractOn = "extractOn";
    public static final String extractOff = "extractOff";
    public static float hardnessDefault;
    public static float hardnessForArmouredPickaxe;
    public static float resistance;
    public static boolean canPlayerInCreativeEditSafe;
    public static boolean hiddenDoorsFlag;
    public static boolean tileEntitiesFlag;

    public static long czasDoPrzycisku = System.currentTimeMillis();
    /**
     * Because this is static, sendMsgInfo sends its message only once per running game, to
     * whichever player triggers it first.
     */
    private static boolean pierwszyRaz = true;
    private static boolean pierwszyRazPrzycisk = true;
    public static boolean diamondPickaxeFlag;
    public static boolean ironPickaxeFlag;
    public static int timeOfButtonActive;
    public static boolean canUsersDestroySafe;
    public static boolean stoneDoorCanHandActiveFlag;
    public static boolean stoneBrickDoorCanHandActiveFlag;
    public static boolean doorCanHandActiveFlag;
    public static boolean woodDoorCanHandActiveFlag;
    public static boolean birchDoorCanHandActiveFlag;
    public static boolean acaciaDoorCanHandActiveFlag;
    public static boolean bookDoorCanHandActiveFlag;

    /**
     * Only the server side sends, so a single-player game shows the line once rather than once per
     * side.
     */
    public static void sendMsgInfo(EntityPlayer p, World w) {
        if (!w.field_72995_K && pierwszyRaz) {
            ChatComponentText component = new ChatComponentText("More info about Bunkermod on: modinfo.example");
            p.func_146105_b(component);
            pierwszyRaz = false;
        }
    }

    /**
     * Returns the time of the last hint for the caller to keep. The hint goes out again once
     * 600000 ms (10 minutes) have passed since that time, or on the very first call. Example: time
     * 0 with now 700000 sends and returns 700000; a later call at 900000 returns 700000 unchanged.
     */
    public static long sendMsgButton(EntityPlayer p, World w, long time) {
        if (!w.field_72995_K && (System.currentTimeMillis() - time >= 600000 || pierwszyRazPrzycisk)) {
            ChatComponentText component = new ChatComponentText("Use Shift to attach sth to the button and right-click to activate it.");
            p.func_146105_b(component);
            pierwszyRazPrzycisk = false;
            return System.currentTimeMillis();
        }
        return time;
    }

    /**
     * Returns true when the held item is Reg.armouredPickaxe, or a diamond or iron pickaxe whose
     * config flag is on; an empty hand counts as the wrong tool.
     */
    public static boolean onClickedEvent(Block block, EntityPlayer p) {
        if (p.func_70694_bm() != null && (p.func_70694_bm().func_77973_b() == Reg.armouredPickaxe ||
                (diamondPickaxeFlag && p.func_70694_bm().func_77973_b() == Items.field_151046_w) ||
                (ironPickaxeFlag && p.func_70694_bm().func_77973_b() == Items.field_151035_b)
        )) {
            // Hardness is set on the Block object shared by every placed copy, so each click sets
            // it for the break that follows. Example: hardnessForArmouredPickaxe 5.0 on an
            // ArmouredLadder gives 4.5.
            float hard = hardnessForArmouredPickaxe;
            // The checks run in this order and the first match wins, so a block in both sets gets
            // only the button reduction.
            if (Reg.blocksWithButtonHardness.contains(block)) {
                hard -= Reg.HardnessTypes.Button.value();
            } else if (Reg.blocksWithGlassHardness.contains(block)) {
                hard -= Reg.HardnessTypes.Glass.value();
            } else if (block instanceof ArmouredLadder || block instanceof ArmouredFenceGate || block instanceof ArmouredRails)
                hard -= 0.5F;
            if (Helper.isDebug)
                System.out.println("Clicked hard: " + hard + " " + block.func_149739_a() + " | is client: " + p.field_70170_p.field_72995_K);
            block.func_149711_c(hard);
            return true;
        } else {
            // With any other tool the shared hardness goes back to hardnessDefault, undoing a
            // lower value that an earlier accepted click left on the same block type.
            block.func_149711_c(hardnessDefault);
            // Only the server sends the chat line, and the text names just the pickaxes whose
            // flags are on.
            if (!p.field_70170_p.field_72995_K)
                p.func_146105_b(new ChatComponentText("You can break this block only when you use Armoured Hammer" +
                        (diamondPickaxeFlag ? " or Diamond Pickaxe" : "") +
                        (ironPickaxeFlag ? " or Iron Pickaxe" : "") + "!"));
            return false;
        }
    }

    /**
     * Applies the same tool test as onClickedEvent. The blocks skip the drop when this returns
     * false, and the hardness is reset so that a later click has to lower it again.
     */
    public static boolean harvestEvent(Block block, EntityPlayer p) {
        if (p.func_70694_bm() != null && (p.func_70694_bm().func_77973_b() == Reg.armouredPickaxe ||
                (diamondPickaxeFlag && p.func_70694_bm().func_77973_b() == Items.field_151046_w) ||
                (ironPickaxeFlag && p.func_70694_bm().func_77973_b() == Items.field_151035_b)
        )) {
            if (Helper.isDebug)
                System.out.println("Harvest | is client: " + p.field_70170_p.field_72995_K);
            return true;
        } else {
            block.func_149711_c(hardnessDefault);
            return false;
        }
    }
}
