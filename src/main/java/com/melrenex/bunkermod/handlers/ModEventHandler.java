/*
 * Listens for the player break-speed event, canceled ones included, and on each one only prints a
 * fixed line to standard output without changing the event.
 */
package com.melrenex.bunkermod.handlers;

import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ModEventHandler {

    @SubscribeEvent(priority = EventPriority.NORMAL , receiveCanceled = true)
    public void BreakSpeedEvent(PlayerEvent.BreakSpeed event){
        System.out.println("Event disabled!!!");
    }
}
