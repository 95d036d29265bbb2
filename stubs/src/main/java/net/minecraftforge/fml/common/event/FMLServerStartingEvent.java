// Stand-in for the host (Minecraft 1.8 / Forge): the server is starting; mods add their commands.
package net.minecraftforge.fml.common.event;

import net.minecraft.command.ICommand;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent extends FMLStateEvent {
    private final MinecraftServer server;

    public FMLServerStartingEvent(MinecraftServer server) {
        this.server = server;
    }

    public ICommand registerServerCommand(ICommand command) {
        return server.func_71187_D().func_71560_a(command);
    }
}
