// Stand-in for the host (Minecraft 1.8 / Forge): order in which event handlers are called.
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
