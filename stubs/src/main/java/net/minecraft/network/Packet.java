// Stand-in for the host (Minecraft 1.8 / Forge): a packet sent to clients.
package net.minecraft.network;

public interface Packet {
}
