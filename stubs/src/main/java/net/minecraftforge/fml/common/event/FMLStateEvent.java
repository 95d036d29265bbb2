// Stand-in for the host (Minecraft 1.8 / Forge): a loading stage event, on the client side here.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

public abstract class FMLStateEvent {
    public Side getSide() {
        return Side.CLIENT;
    }
}
