// Stand-in for the server API: the online players and the plugin manager.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit
{
    static final Map<String, Player> players = new HashMap<>();
    private static final PluginManager pluginManager = new PluginManager();

    /**
     * Case-sensitive, unlike Bukkit, which ignores case.
     */
    public static Player getPlayerExact(String name) { return players.get(name); }
    public static PluginManager getPluginManager() { return pluginManager; }
}
