/*
 * Holds only a direction value, which RendererKlocek turns into a yaw angle.
 */
package com.melrenex.bunkermod.tileentity;

import net.minecraft.tileentity.TileEntity;

public class TileEntityKlocek extends TileEntity {
   
    public int direction;
}
