/*
 * Exercises the safe's chat commands end to end. Each test places an armoured safe for its owner
 * at its own x, points the owner's view at it and compares the chat lines the commands produce
 * with the expected text. Replies are cut from each player's chat list starting at the size it had
 * before the commands ran, so earlier messages never count. The tests also read the safe tile's
 * userList, canInsert and canExtract, so both the reply and the stored state are pinned.
 */
package com.melrenex.bunkermod.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melrenex.bunkermod.Host;
import com.melrenex.bunkermod.tileentity.TileEntitySafe;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.BlockPos;

import org.junit.Test;

/** The eight /bm- commands on the safe the player looks at, and their error messages. */
public class CommandsTest {
    /**
     * A well-formed UUID for a player who never joins. The bad-id message quotes this same text as
     * its example, so the constant and that message must change together.
     */
    private static final String ID = "3f2a9c1e-7b4d-3e61-9a2f-5c8d0e7b1a46";

    /**
     * The stone at y 63 gives the safe item a face, so the safe ends at y 64, where the owner then
     * looks. The returned tile is the one the commands change.
     */
    private static TileEntitySafe placeSafe(String owner, int x) {
        Host.run("setblock " + x + " 63 3 minecraft:stone", "give " + owner + " bunkermod:armouredSafe", "use " + owner + " " + x + " 63 3 up",
                "look " + owner + " " + x + " 64 3");
        return (TileEntitySafe) Host.WORLD.func_175625_s(new BlockPos(x, 64, 3));
    }

    /**
     * Runs the lines and returns only the chat the player received during them. subList returns a
     * view backed by the chat list, not a copy.
     */
    private static List<String> said(EntityPlayerMP player, String... lines) {
        int from = player.chat.size();
        Host.run(lines);
        return player.chat.subList(from, player.chat.size());
    }

    /** The owner adds and removes users by name and by id. */
    @Test
    public void ownerAddsAndRemovesUsers() {
        EntityPlayerMP oli = Host.join("Oli", 460.5, 64, 0.5);
        EntityPlayerMP rex = Host.join("Rex", 460.5, 64, 0.5);
        TileEntitySafe safe = placeSafe("Oli", 460);
        // A second add of the same name is refused, so userList holds a single entry, the joined
        // player's UUID.
        assertEquals(Arrays.asList("Player Rex added", "Player has already been added"), said(oli, "Oli /bm-add Rex", "Oli /bm-add Rex"));
        assertEquals(Arrays.asList(rex.func_110124_au()), safe.userList);
        assertEquals(Arrays.asList("Player Rex removed", "Player has not been found on the list"), said(oli, "Oli /bm-remove Rex", "Oli /bm-remove Rex"));
        assertTrue(safe.userList.isEmpty());

        // The by-id duplicate reply is worded differently from the by-name one ("has been already"
        // against "has already been"), so each one is asserted on its own.
        assertEquals(Arrays.asList("Player added with ID " + ID, "Player has been already added"), said(oli, "Oli /bm-add-by-id " + ID, "Oli /bm-add-by-id " + ID));
        assertEquals(Arrays.asList(UUID.fromString(ID)), safe.userList);
        assertEquals(Arrays.asList("Player removed with ID " + ID, "Player has not been found on the list"),
                said(oli, "Oli /bm-remove-by-id " + ID, "Oli /bm-remove-by-id " + ID));
        assertTrue(safe.userList.isEmpty());
    }

    /** Insert and extract switches, /bm-info for the owner and for an op (also on a safe with no owner), and /bm-help. */
    @Test
    public void switchesInfoAndHelp() {
        EntityPlayerMP oli = Host.join("Oli", 470.5, 64, 0.5);
        EntityPlayerMP rex = Host.join("Rex", 470.5, 64, 0.5);
        TileEntitySafe safe = placeSafe("Oli", 470);
        // Insert and extract switch independently: after enable, enable and disable, the safe
        // allows extraction only, as the two asserts after this show.
        assertEquals(Arrays.asList("You can now insert items to this safe using hoppers, pipes...", "You can now extract items from this safe using hoppers, pipes...",
                "You can not now insert items to this safe using hoppers, pipes..."),
                said(oli, "Oli /bm-insert enable", "Oli /bm-extract enable", "Oli /bm-insert disable"));
        assertFalse(safe.canInsert);
        assertTrue(safe.canExtract);

        // Each user is shown as name > UUID followed by ", ", including after the last entry. An
        // id with no online player shows <not_logged> as its name.
        String users = "Users List: Rex > " + rex.func_110124_au() + ", <not_logged> > " + ID + ", ";
        Host.run("Oli /bm-add Rex", "Oli /bm-add-by-id " + ID);
        assertEquals(Arrays.asList("About you: Oli | " + oli.func_110124_au(), users, "Extraction: true | Insertion: false"), said(oli, "Oli /bm-info"));

        // The third player joins as an op, per the method comment. Unlike the owner, it sees an
        // extra Owner line.
        EntityPlayerMP pam = Host.SERVER.join("Pam", true);
        pam.setPositionAndRotation(470.5, 64, 0.5, 0, 0);
        assertEquals(Arrays.asList("About you: Pam | " + pam.func_110124_au(), "Owner: Oli | " + oli.func_110124_au(), users, "Extraction: true | Insertion: false"),
                said(pam, "look Pam 470 64 3", "Pam /bm-info"));
        // A safe set by setblock has no placing player, so its Owner line reads <not_logged_in>
        // with null for the id. get(1) skips the "About you" line.
        assertEquals("Owner: <not_logged_in> | null", said(pam, "setblock 470 64 -3 bunkermod:armouredSafe", "look Pam 470 64 -3", "Pam /bm-info").get(1));

        List<String> help = said(rex, "Rex /bm-help");
        assertEquals(7, help.size());
        assertEquals("Commands you can use but only when you target at Safe you want to modify:", help.get(0));
        assertEquals("/bm-add <player_name> - to add player (by name) permission to open safe.", help.get(2));
    }

    /** No safe in sight, a wrong or missing argument, not the owner, a player offline and a bad id. */
    @Test
    public void errorMessages() {
        EntityPlayerMP oli = Host.join("Oli", 480.5, 64, 0.5);
        EntityPlayerMP quin = Host.join("Quin", 480.5, 64, 0.5);
        TileEntitySafe safe = placeSafe("Oli", 480);
        String away = "You have to target your sight at safe you want to modify!";
        // Looking at the stone under the safe leaves no safe in sight. The three modifying
        // commands share one message, while /bm-info has its own shorter one.
        assertEquals(Arrays.asList(away, away, away, "You have to target your sight at safe!"),
                said(oli, "look Oli 480 63 3", "Oli /bm-add Quin", "Oli /bm-remove-by-id " + ID, "Oli /bm-insert enable", "Oli /bm-info"));

        String param = "Wrong param. It can have value: enable or disable";
        // One reply per command, in order. No name or two names each give "Wrong player name", and
        // a missing id gives "Too short id". "on" is refused with an Error prefix, and "Enable" in
        // capitals is refused too, so the values are case sensitive. Last come a non-UUID id and
        // offline names for add and remove, each with its own wording.
        assertEquals(Arrays.asList("Wrong player name", "Wrong player name", "Too short id", "Error! " + param, param,
                "Error. Cannot convert this id to Minecraft UUID. It should look like: 3f2a9c1e-7b4d-3e61-9a2f-5c8d0e7b1a46",
                "Player not found online. See /bm-help for more info.",
                "Player nick not found online. Player have to be logged in server! See /bm-help for more info."),
                said(oli, "look Oli 480 64 3", "Oli /bm-add", "Oli /bm-remove Quin Oli", "Oli /bm-add-by-id", "Oli /bm-insert on",
                        "Oli /bm-extract Enable", "Oli /bm-add-by-id 12345", "Oli /bm-add Nobody", "Oli /bm-remove Nobody"));

        String notOwner = "You are not owner.";
        // A non-owner gets "You are not owner." for all five modifying commands and a separate
        // refusal for /bm-info, and the asserts after this show the safe left as placed.
        assertEquals(Arrays.asList(notOwner, notOwner, notOwner, notOwner, notOwner, "Only admins can see other players safe info"),
                said(quin, "look Quin 480 64 3", "Quin /bm-add Quin", "Quin /bm-remove-by-id " + ID, "Quin /bm-insert enable", "Quin /bm-extract enable",
                        "Quin /bm-add-by-id " + ID, "Quin /bm-info"));
        assertTrue(safe.userList.isEmpty());
        assertFalse(safe.canInsert || safe.canExtract);
    }
}
