/*
 * Reads the frozen and locations maps shared through hashmaps on every move, matching players by
 * their name.
 */
package me.kav.easyfreeze;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Holds frozen players in place: their moves end where they were frozen.
 */
public class freezeListener implements Listener, hashmaps
{
    @EventHandler
    public void onMove(PlayerMoveEvent event) {
        String name = event.getPlayer().getName();
        // Only players in the frozen map are held
        if (frozen.containsKey(name)) {
            // This runs again for each move, so repeated moves all end at the stored point.
            event.setTo(locations.get(name));
        }
    }
}
