// Stand-in for the host (Minecraft 1.8 / Forge): a command's failure, told to the sender.
package net.minecraft.command;

public class CommandException extends Exception {
    public CommandException(String message, Object... args) {
        super(String.format(message, args));
    }
}
