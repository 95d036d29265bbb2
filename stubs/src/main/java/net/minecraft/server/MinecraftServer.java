// Stand-in for the host (Minecraft 1.8 / Forge): the integrated server: one world, its players and commands.
package net.minecraft.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.command.ServerCommandManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.ItemInWorldManager;
import net.minecraft.world.World;

public class MinecraftServer {
    private static MinecraftServer instance;

    public final World world = new World(false);
    public final List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();
    private final ServerCommandManager commandManager = new ServerCommandManager();

    public MinecraftServer() {
        instance = this;
    }

    public static MinecraftServer func_71276_C() {
        return instance;
    }

    public ServerCommandManager func_71187_D() {
        return commandManager;
    }

    /** A player joins at 0.5 64 0.5 with a stable id made from the name. */
    public EntityPlayerMP join(String name, boolean op) {
        EntityPlayerMP player = getPlayer(name);
        if (player != null) return player;
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        player = new EntityPlayerMP(this, world, new GameProfile(id, name), new ItemInWorldManager());
        player.setPositionAndRotation(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        player.opLevel = op ? 4 : 0;
        players.add(player);
        return player;
    }

    public EntityPlayerMP getPlayer(String name) {
        for (EntityPlayerMP p : players)
            if (p.func_70005_c_().equals(name)) return p;
        return null;
    }

    public GameProfile[] func_152357_F() {
        GameProfile[] profiles = new GameProfile[players.size()];
        for (int i = 0; i < profiles.length; i++) profiles[i] = players.get(i).func_146103_bH();
        return profiles;
    }

    /**
     * Only joined players are searched here; the real lookup checks the entities of every world.
     */
    public Entity func_175576_a(UUID id) {
        for (EntityPlayerMP p : players)
            if (p.func_110124_au().equals(id)) return p;
        return null;
    }

    /**
     * Only the one world is ticked here; the real method also ticks other dimensions and the
     * network.
     */
    public void func_71217_p() {
        world.tick();
    }
}
