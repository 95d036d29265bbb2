// Stand-in for the host (Minecraft 1.8 / Forge): client registrations of tile entity renderers.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
    /** Bound renderers by tile entity class. */
    public static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer> renderers =
            new LinkedHashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer>();

    public static void bindTileEntitySpecialRenderer(Class<? extends TileEntity> tileEntityClass, TileEntitySpecialRenderer renderer) {
        renderers.put(tileEntityClass, renderer);
    }
}
