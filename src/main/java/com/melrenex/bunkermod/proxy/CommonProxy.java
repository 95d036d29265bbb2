/*
 * Registers three tile entity classes under fixed string ids, which saved worlds use to recreate
 * the tiles, so changing an id stops tiles saved under the old one from loading; renderer setup
 * does nothing on this side and is extended by the client proxy.
 */
package com.melrenex.bunkermod.proxy;

import com.melrenex.bunkermod.tileentity.TileEntityAccessGate;
import com.melrenex.bunkermod.tileentity.TileEntityKlocek;
import com.melrenex.bunkermod.tileentity.TileEntitySafe;

import net.minecraftforge.fml.common.registry.GameRegistry;

public class CommonProxy {
	public void registerRenderers() {
	}

	public void registerTileEntities() {
		GameRegistry.registerTileEntity(TileEntitySafe.class, "armouredSafe");
		GameRegistry.registerTileEntity(TileEntityAccessGate.class, "armouredAccessGate");
		GameRegistry.registerTileEntity(TileEntityKlocek.class, "klocek");
	}
}
