/*
 * Tile entity that adds only a public integer direction field to the base TileEntity.
 */
package com.melrenex.bunkermod.tile_entity;

import net.minecraft.tileentity.TileEntity;

public class TileEntityKlocek extends TileEntity 
{	
	public int direction;

}
