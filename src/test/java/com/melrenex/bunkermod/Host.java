package com.melrenex.bunkermod;

import java.io.File;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

/**
 * The mod loaded once through the host's loader, and the host start's console lines to act with.
 * Each test works in its own area of the one world, with its own players.
 */
public final class Host {
    public static final Loader LOADER = Loader.load(Bunkermod.class, new File("."));
    public static final MinecraftServer SERVER = LOADER.server;
    public static final World WORLD = SERVER.world;
    private static final Main START = new Main(SERVER);

    private Host() {
    }

    /** Runs console lines of the host start, as a player types them. */
    public static void run(String... lines) {
        for (String line : lines) START.run(line.trim().split(" +"), line.trim());
    }

    /** Joins a player and stands them at x, y, z. */
    public static EntityPlayerMP join(String name, double x, double y, double z) {
        EntityPlayerMP player = SERVER.join(name, false);
        player.setPositionAndRotation(x, y, z, 0, 0);
        return player;
    }

    public static IBlockState state(int x, int y, int z) {
        return WORLD.func_180495_p(new BlockPos(x, y, z));
    }

    public static String lastChat(EntityPlayerMP player) {
        return player.chat.isEmpty() ? "" : player.chat.get(player.chat.size() - 1);
    }
}
