// Stand-in for the host (Minecraft 1.8 / Forge): a player on the server, with an op level for commands.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.ItemInWorldManager;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public final MinecraftServer field_71133_b;
    public final ItemInWorldManager field_71134_c;
    /** Host: 4 for an operator, 0 otherwise. */
    public int opLevel;

    public EntityPlayerMP(MinecraftServer server, World world, GameProfile profile, ItemInWorldManager manager) {
        super(world, profile);
        this.field_71133_b = server;
        this.field_71134_c = manager;
    }

    public boolean func_70003_b(int permissionLevel, String commandName) {
        return opLevel >= permissionLevel;
    }
}
