/*
 * Draws each TileEntityKlocek with ModelKlocek, turned about the vertical axis by an angle chosen
 * from the tile's direction; the framework calls func_180535_a, which casts the tile and hands off
 * to renderKlocekAt.
 */
package com.melrenex.bunkermod.render.tile;

import com.melrenex.bunkermod.model.ModelKlocek;
import com.melrenex.bunkermod.tileentity.TileEntityKlocek;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class RendererKlocek extends TileEntitySpecialRenderer {
    public ModelKlocek model = new ModelKlocek();

    private void renderKlocekAt(TileEntityKlocek tile, double x, double y, double z, float partialTime) {
        int kierunek = tile.direction;
        int kat = 0;

        // Maps direction to a yaw in degrees: 0 gives 270, 1 gives 180, 2 gives 90 and 3 gives
        // 360, the same as no turn; any other value leaves kat at 0.
        switch (kierunek) {
            case 0:
                kat = 270;
                break;

            case 1:
                kat = 180;
                break;

            case 2:
                kat = 90;
                break;

            case 3:
                kat = 360;
        }

        GL11.glPushMatrix();
        // Centres the origin in the block and raises it 1.5 blocks, so the model still sits in the
        // block after the Y/Z flip below.
        GL11.glTranslated(x + .5D, y + 1.5D, z + .5D);
        GL11.glRotatef(kat, 0F, 1F, 0F);
        this.func_147499_a(new ResourceLocation("bunkermod", "textures/entity/klocek.png"));
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glScalef(1F, -1F, -1F);
        // 0.0625 is 1/16, so one model unit is one sixteenth of a block.
        model.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glScalef(1F, 1F, 1F);
        GL11.glPopMatrix();
    }

    public void func_180535_a(TileEntity tileEntity, double posX, double posY, double posZ, float partialTime, int destroyStage) {
        this.renderKlocekAt((TileEntityKlocek) tileEntity, posX, posY, posZ, partialTime);
    }
}
