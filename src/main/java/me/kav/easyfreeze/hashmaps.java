package me.kav.easyfreeze;

import java.util.HashMap;
import org.bukkit.Location;

/**
 * Fields of an interface are static, so every class that implements this shares the same maps.
 */
public interface hashmaps
{
    // Names of the frozen players, name to name
    HashMap<String, String> frozen = new HashMap<>();
    // Where each frozen player was frozen, by name
    HashMap<String, Location> locations = new HashMap<>();
}
