// Stand-in for the server API: an online player; what it is sent is printed.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.*;

public class Player implements CommandSender
{
    private final String name;
    private final List<String> permissions;
    private final Set<PotionEffectType> effects = new HashSet<>();
    public Location location = new Location(0, 0, 0);

    // permissions: comma-separated; "op" makes an operator
    public Player(String name, String permissions) {
        this.name = name;
        this.permissions = List.of(permissions.split(","));
    }

    public String getName() { return name; }
    public Location getLocation() { return location; }
    public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }
    /**
     * Only the listed names count; in Bukkit, operators also hold permissions that default to op.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public boolean isOp() { return permissions.contains("op"); }
    public void setWalkSpeed(float speed) { System.out.println("[" + name + "] walk " + speed); }
    public void setFlySpeed(float speed) { System.out.println("[" + name + "] fly " + speed); }

    /**
     * force is ignored, and the result is always true.
     */
    public boolean addPotionEffect(PotionEffect effect, boolean force) {
        effects.add(effect.type());
        System.out.println("[" + name + "] + " + effect);
        return true;
    }

    public void removePotionEffect(PotionEffectType type) {
        if (effects.remove(type)) System.out.println("[" + name + "] - " + type);
    }
}
