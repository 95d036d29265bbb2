// Stand-in for the host (Minecraft 1.8 / Forge): a plain chat message.
package net.minecraft.util;

public class ChatComponentText implements IChatComponent {
    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    public String func_150254_d() { return text; }

    public String func_150260_c() { return EnumChatFormatting.func_110646_a(text); }

    @Override
    public String toString() {
        return func_150260_c();
    }
}
