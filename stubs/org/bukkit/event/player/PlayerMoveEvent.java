// Stand-in for the server API: a player moves; they end at getTo().
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * No from location or cancelling, unlike Bukkit's event.
 */
public class PlayerMoveEvent
{
    private final Player player;
    private Location to;

    public PlayerMoveEvent(Player player, Location to) { this.player = player; this.to = to; }

    public Player getPlayer() { return player; }
    public Location getTo() { return to; }
    public void setTo(Location to) { this.to = to; }
}
