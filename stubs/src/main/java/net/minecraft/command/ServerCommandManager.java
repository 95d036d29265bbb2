// Stand-in for the host (Minecraft 1.8 / Forge): the server's commands by name and alias.
package net.minecraft.command;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

/**
 * Starts empty here, unlike the host's manager, which registers the vanilla commands when it is
 * built.
 */
public class ServerCommandManager {
    private final Map<String, ICommand> commandMap = new LinkedHashMap<String, ICommand>();
    private final Set<ICommand> commandSet = new LinkedHashSet<ICommand>();

    public ICommand func_71560_a(ICommand command) {
        commandMap.put(command.func_71517_b(), command);
        commandSet.add(command);
        // An alias overwrites any entry here, even another command's own name; the host keeps a
        // command's own name when an alias clashes with it.
        for (Object alias : command.func_71514_a()) commandMap.put((String) alias, command);
        return command;
    }

    public Set<ICommand> getCommands() {
        return commandSet;
    }

    /** Runs "/name args" for the sender; returns 1 when the command ran, else 0. */
    public int func_71556_a(ICommandSender sender, String rawCommand) {
        String line = rawCommand.trim();
        if (line.startsWith("/")) line = line.substring(1);
        String[] words = line.split(" +");
        ICommand command = commandMap.get(words[0]);
        if (command == null) {
            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "Unknown command. Try /help for a list of commands"));
            return 0;
        }
        if (!command.func_71519_b(sender)) {
            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + "You do not have permission to use this command."));
            return 0;
        }
        try {
            command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
            return 1;
        } catch (CommandException e) {
            sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + e.getMessage()));
            return 0;
        }
    }
}
