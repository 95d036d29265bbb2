// Stand-in for the host (Minecraft 1.8 / Forge): the post-init stage.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent extends FMLStateEvent {
}
