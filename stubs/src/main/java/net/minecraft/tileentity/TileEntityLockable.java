// Stand-in for the host (Minecraft 1.8 / Forge): a tile entity that is an inventory and opens a container.
package net.minecraft.tileentity;

import net.minecraft.inventory.IInventory;
import net.minecraft.world.IInteractionObject;

public abstract class TileEntityLockable extends TileEntity implements IInventory, IInteractionObject {
}
