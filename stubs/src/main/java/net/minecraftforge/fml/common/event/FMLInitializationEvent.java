// Stand-in for the host (Minecraft 1.8 / Forge): the init stage.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent extends FMLStateEvent {
}
