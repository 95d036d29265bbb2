/*
 * Places safes with placeSafe and checks access through Host's console: the placer becomes owner,
 * others need /bm-add, breaking by listed users follows Helper.canUsersDestroySafe, and hoppers
 * insert only after /bm-insert enable. Owner, users, flags, slots and a custom name survive a
 * write to NBT and a read into a new TileEntitySafe.
 */
package com.melrenex.bunkermod.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.melrenex.bunkermod.Helper;
import com.melrenex.bunkermod.Host;
import com.melrenex.bunkermod.init.Reg;
import com.melrenex.bunkermod.tileentity.TileEntitySafe;

import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;

import org.junit.Test;

/** The safe's owner, its users, its breaking, hoppers and NBT. */
public class SafeTest {
    /**
     * Stone goes at x 63 3 and the safe is used onto its top face, so the safe sits at x 64 3; the
     * cast gives null if no tile entity is there.
     */
    private static TileEntitySafe placeSafe(String owner, int x) {
        Host.run("setblock " + x + " 63 3 minecraft:stone", "give " + owner + " bunkermod:armouredSafe", "use " + owner + " " + x + " 63 3 up");
        return (TileEntitySafe) Host.WORLD.func_175625_s(new BlockPos(x, 64, 3));
    }

    /** The owner and a listed user open the 54 slots; a stranger is refused. */
    @Test
    public void ownerAndListedUsersOpenIt() {
        EntityPlayerMP lea = Host.join("Lea", 420.5, 64, 0.5);
        EntityPlayerMP mia = Host.join("Mia", 420.5, 64, 0.5);
        TileEntitySafe safe = placeSafe("Lea", 420);
        // The owner is stored as the placer's func_110124_au value, not as the name.
        assertEquals(lea.func_110124_au(), safe.owner);

        Host.run("use Lea 420 64 3");
        // The open container is a chest container whose inventory is the safe itself.
        assertSame(safe, ((ContainerChest) lea.field_71070_bA).func_85151_d());
        assertEquals(54, safe.func_70302_i_());
        // Lea's screen is closed before Mia tries; Mia gets the lock message and no container.
        Host.run("gui Lea close", "use Mia 420 64 3");
        assertTrue(Host.lastChat(mia).startsWith("This safe is locked! Tell owner to use command /bm-add <your_nick>"));
        assertNull(mia.field_71070_bA);

        // Lea looks at the safe before /bm-add, as before each /bm- line in these tests.
        Host.run("look Lea 420 64 3", "Lea /bm-add Mia", "use Mia 420 64 3");
        assertSame(safe, ((ContainerChest) mia.field_71070_bA).func_85151_d());
        Host.run("gui Mia close");
    }

    /** A listed user breaks it only while the config lets users break safes; it drops its contents and itself. */
    @Test
    public void listedUserBreaksItOnlyWhenAllowed() {
        Host.join("Lea", 430.5, 64, 0.5);
        EntityPlayerMP ned = Host.join("Ned", 430.5, 64, 0.5);
        placeSafe("Lea", 430);
        Host.run("look Lea 430 64 3", "Lea /bm-add Ned", "use Ned 430 64 3", "give Ned minecraft:stone 5", "store Ned 7", "gui Ned close",
                "give Ned bunkermod:armouredPickaxe", "drops");
        boolean allowed = Helper.canUsersDestroySafe;
        try {
            // The flag is static and shared, so finally puts its old value back; refused, Ned sees
            // "locked by Lea" as the second-to-last chat line.
            Helper.canUsersDestroySafe = false;
            Host.run("mine Ned 430 64 3");
            assertSame(Reg.armouredSafe, Host.state(430, 64, 3).func_177230_c());
            assertEquals("This safe is locked by Lea", ned.chat.get(ned.chat.size() - 2));
            Helper.canUsersDestroySafe = true;
            Host.run("mine Ned 430 64 3");
        } finally {
            Helper.canUsersDestroySafe = allowed;
        }
        assertSame(Blocks.field_150350_a, Host.state(430, 64, 3).func_177230_c());
        // Two drops in order: the 5 stone Ned stored, then the safe's own item.
        assertEquals(2, Host.WORLD.drops.size());
        assertEquals("5x minecraft:stone", Host.WORLD.drops.get(0).toString());
        assertSame(Item.func_150898_a(Reg.armouredSafe), Host.WORLD.drops.get(1).func_77973_b());
    }

    /** Hoppers insert only after /bm-insert enable; owner, users, flags, items and name survive NBT. */
    @Test
    public void hoppersAndNbt() {
        EntityPlayerMP ned = Host.join("Ned", 440.5, 64, 0.5);
        Host.join("Lea", 440.5, 64, 0.5);
        TileEntitySafe safe = placeSafe("Lea", 440);
        ItemStack stone = new ItemStack(Blocks.field_150348_b, 3);
        // Hopper input from above is refused until Lea enables insertion; taking out downward
        // stays refused.
        assertFalse(safe.func_180462_a(0, stone, EnumFacing.UP));
        Host.run("look Lea 440 64 3", "Lea /bm-insert enable", "Lea /bm-add Ned");
        assertTrue(safe.func_180462_a(0, stone, EnumFacing.UP));
        assertFalse(safe.func_180461_b(0, stone, EnumFacing.DOWN));
        safe.func_70299_a(9, stone);

        NBTTagCompound tag = new NBTTagCompound();
        safe.func_145841_b(tag);
        // CustomName is added to the written tag by hand, so the read copy's name comes only from
        // the tag.
        tag.func_74778_a("CustomName", "Vault");
        // A fresh TileEntitySafe gets all its checked state from the tag alone: Ned as the one
        // user, insert on, extract off and the 3 stone in slot 9.
        TileEntitySafe read = new TileEntitySafe();
        read.func_145839_a(tag);
        assertEquals(safe.owner, read.owner);
        assertEquals(Arrays.asList(ned.func_110124_au()), read.userList);
        assertTrue(read.canInsert);
        assertFalse(read.canExtract);
        assertEquals("3x minecraft:stone", read.func_70301_a(9).toString());
        assertEquals("Vault", read.func_70005_c_());
    }
}
