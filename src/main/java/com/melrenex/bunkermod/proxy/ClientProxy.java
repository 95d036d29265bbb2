package com.melrenex.bunkermod.proxy;

public class ClientProxy extends CommonProxy {
    public void registerRenderers() {
        super.registerRenderers();
    }

    public void registerTileEntities() {
		super.registerTileEntities();
    }
}
