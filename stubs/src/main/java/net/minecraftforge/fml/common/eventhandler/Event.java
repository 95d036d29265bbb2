// Stand-in for the host (Minecraft 1.8 / Forge): base class of events posted on an event bus.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
