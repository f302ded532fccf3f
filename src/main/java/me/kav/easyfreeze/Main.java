/*
 * Enables the plugin: copies the default config if it is absent, binds /freeze and /unfreeze to
 * their executors, and registers the move listener.
 */
package me.kav.easyfreeze;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's main class: hands the commands and the listener to the server.
 */
public class Main extends JavaPlugin
{
    @Override
    public void onEnable() {
        saveDefaultConfig();
        getCommand("freeze").setExecutor(new freezeCommand(this));
        getCommand("unfreeze").setExecutor(new unFreezeCommand(this));
        Bukkit.getPluginManager().registerEvents(new freezeListener(), this);
    }
}
