package com.melrenex.bunkermod.proxy;

import com.melrenex.bunkermod.tileentity.TileEntitySafe;

import net.minecraftforge.fml.common.registry.GameRegistry;

public class CommonProxy {
	public void registerRenderers() {
	}

	public void registerTileEntities() {
		GameRegistry.registerTileEntity(TileEntitySafe.class, "armouredSafe");
	}
}
