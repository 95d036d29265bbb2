// Stand-in for the host (Minecraft 1.8 / Forge): base of renderers for special tile entities.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public abstract class TileEntitySpecialRenderer {
    /** renderTileEntityAt. */
    public abstract void func_180535_a(TileEntity te, double x, double y, double z, float partialTicks, int destroyStage);

    /** bindTexture: binds nothing here. */
    protected void func_147499_a(ResourceLocation location) {
    }
}
