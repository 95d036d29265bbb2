// Stand-in for the host (Minecraft 1.8 / Forge): who runs a command.
package net.minecraft.command;

import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public interface ICommandSender {
    String func_70005_c_();

    void func_145747_a(IChatComponent component);

    boolean func_70003_b(int permissionLevel, String commandName);

    World func_130014_f_();
}
