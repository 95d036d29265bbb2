// Stand-in for the host (Minecraft 1.8 / Forge): a chat message.
package net.minecraft.util;

public interface IChatComponent {
    /** The text with its formatting codes. */
    String func_150254_d();

    String func_150260_c();
}
