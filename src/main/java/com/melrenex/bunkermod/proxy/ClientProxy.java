/*
 * On the client, runs the common renderer setup and then binds a RendererKlocek to
 * TileEntityKlocek, so that renderer draws every tile of that class; tile registration is left to
 * the parent.
 */
package com.melrenex.bunkermod.proxy;

import com.melrenex.bunkermod.render.tile.RendererKlocek;
import com.melrenex.bunkermod.tileentity.TileEntityKlocek;

import net.minecraftforge.fml.client.registry.ClientRegistry;

public class ClientProxy extends CommonProxy {
    public void registerRenderers() {
        super.registerRenderers();
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityKlocek.class, new RendererKlocek());
    }

    public void registerTileEntities() {
		super.registerTileEntities();
    }
}
