/*
 * Maps a GUI ID and block position to a server-side container or a client-side screen for the tile
 * entity there. ID 0 pairs SafeContainer with SafeGui and ID 1 pairs ContainerChest with GuiChest;
 * a TileEntitySafe and a TileEntityAccessGate get the same kind of object for the same ID. Any
 * other ID, or a position holding neither tile type, makes both methods return null.
 */
package com.melrenex.bunkermod.handlers;

import com.melrenex.bunkermod.gui.SafeContainer;
import com.melrenex.bunkermod.gui.SafeGui;
import com.melrenex.bunkermod.tileentity.TileEntityAccessGate;
import com.melrenex.bunkermod.tileentity.TileEntitySafe;

import net.minecraft.client.gui.inventory.GuiChest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class SafeGuiHandler implements IGuiHandler {
    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // ID 0 wraps the tile in SafeContainer together with the player's field_71071_by.
        if(ID==0) {
            TileEntity t = world.func_175625_s(new BlockPos(x, y, z));
            if(t instanceof TileEntitySafe){
                TileEntitySafe tile = (TileEntitySafe) t;
                return (new SafeContainer(player.field_71071_by, tile));
            }else if(t instanceof TileEntityAccessGate){
                TileEntityAccessGate tile = (TileEntityAccessGate) t;
                return (new SafeContainer(player.field_71071_by, tile));
            }
        }
        else if(ID==1) {
            // ID 1 uses ContainerChest, which also takes the player itself.
            TileEntity t = world.func_175625_s(new BlockPos(x, y, z));
            if(t instanceof TileEntitySafe){
                TileEntitySafe tile = (TileEntitySafe) t;
                return (new ContainerChest(player.field_71071_by, tile, player));
            }else if(t instanceof TileEntityAccessGate){
                TileEntityAccessGate tile = (TileEntityAccessGate) t;
                return (new ContainerChest(player.field_71071_by, tile, player));
            }
        }
        // Reached for an unknown ID or a position holding neither tile type.
        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // Each ID here must build the screen matching the container that getServerGuiElement
        // builds for the same ID, since the two sides are opened as a pair.
        if(ID==0) {
            TileEntity t = world.func_175625_s(new BlockPos(x, y, z));
            if(t instanceof TileEntitySafe){
                TileEntitySafe tile = (TileEntitySafe) t;
                return (new SafeGui(player.field_71071_by, tile));
            }else if(t instanceof TileEntityAccessGate){
                TileEntityAccessGate tile = (TileEntityAccessGate) t;
                return (new SafeGui(player.field_71071_by, tile));
            }
        }
        else if(ID==1) {
            TileEntity t = world.func_175625_s(new BlockPos(x, y, z));
            if(t instanceof TileEntitySafe){
                TileEntitySafe tile = (TileEntitySafe) t;
                // GuiChest here pairs with the ContainerChest built for ID 1 on the server side.
                return (new GuiChest(player.field_71071_by, tile));
            }else if(t instanceof TileEntityAccessGate){
                TileEntityAccessGate tile = (TileEntityAccessGate) t;
                return (new GuiChest(player.field_71071_by, tile));
            }
        }
        return null;
    }
}
