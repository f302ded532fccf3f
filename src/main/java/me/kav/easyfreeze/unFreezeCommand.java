package me.kav.easyfreeze;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

/**
 * Handles /unfreeze, undoing the map entries and blindness set by freezeCommand.
 */
public class unFreezeCommand implements CommandExecutor, hashmaps
{
    //Get plugin instance
    Main plugin;

    // Constructor
    public unFreezeCommand(Main passedPlugin)
    {
        this.plugin = passedPlugin;
    }

    /**
     * Always returns true, so Bukkit never prints the command's usage text.
     */
    public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
        // Only players can use this command
        if (!(sender instanceof Player)) {
            return true;
        }
        Player player = (Player) sender;
        String noncolored1 = plugin.getConfig().getString("prefix");
        String prefix = ChatColor.translateAlternateColorCodes('&', noncolored1);
        // Check for the permission
        if ((!player.hasPermission("easyfreeze.unfreeze") && (!player.isOp()))) {
            // If the player does not has the permission
            player.sendMessage(prefix + ChatColor.RED + " No permission!");
            return true;
        }
        // If the command sender is a player
        else if (sender instanceof Player) {
            // The alias must match exactly; any other alias, or more than one argument, does
            // nothing.
            if (alias.equalsIgnoreCase("unfreeze") && args.length == 0) {
                player.sendMessage(prefix + ChatColor.RED + " Invalid syntax! /unfreeze <player>");
            } else {
                // If correct syntax is entered
                if (alias.equalsIgnoreCase("unfreeze") && args.length == 1) {
                    // Check if the target exists
                    Player target = Bukkit.getPlayerExact(args[0]);
                    // getPlayerExact needs the full name of an online player, not a partial match.
                    if (target == null) {
                        player.sendMessage(prefix + ChatColor.RED + " Target is offline or is invalid");
                        return true;
                    }

                    // They cannot unfreeze themselves
                    if (target == player) {
                        player.sendMessage(prefix + ChatColor.RED + " You can't unfreeze yourself!");
                        return true;
                    }

                    // locations.remove(key, value) only drops the entry when the stored Location
                    // equals this one.
                    Location location = target.getLocation();
                    // Remove the target name from the hashmap
                    frozen.remove(target.getName(), target.getName());
                    // Get the chat message and convert any color codes with translatealtercodes


                    String noncolored = plugin.getConfig().getString("unfreezetext");
                    String colored = ChatColor.translateAlternateColorCodes('&',noncolored);
                    //Send message to the player being unfrozen
                    target.sendMessage(prefix + " " + colored);
                    // Send message to the player sending the command
                    player.sendMessage(prefix + ChatColor.DARK_RED + " You have unfrozen " + ChatColor.RED + target.getName());
                    target.setWalkSpeed(0.2f);
                    target.setFlySpeed(0.1f);
                    // Remove the stored location entry
                    locations.remove(target.getName(), location);
                    // This runs whatever the blindness config says, and removes blindness from any
                    // source.
                    target.removePotionEffect(PotionEffectType.BLINDNESS);
                }
            }
        }
        return true;
    }
}
