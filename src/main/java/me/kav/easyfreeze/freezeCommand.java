package me.kav.easyfreeze;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Handles /freeze. frozen and locations come from the hashmaps interface, so they are static and
 * shared with unFreezeCommand.
 */
public class freezeCommand implements CommandExecutor, hashmaps
{
    //Get plugin instance
    Main plugin;

    // Constructor
    public freezeCommand(Main passedPlugin)
    {
        this.plugin = passedPlugin;
    }


    /**
     * Always returns true, so Bukkit never prints the command's usage text.
     */
    public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
        // Only players can use this command
        if (!(sender instanceof Player)) {
            // Non-player senders get no reply at all.
            return true;
        }
        Player player = (Player) sender;
        String noncolored1 = plugin.getConfig().getString("prefix");
        String prefix = ChatColor.translateAlternateColorCodes('&',noncolored1);
        // Check for the permission
        if ((!player.hasPermission("easyfreeze.freeze") && (!player.isOp()))) {
            // If the player does not has the permission
            player.sendMessage(prefix + ChatColor.RED + " No permission!");
            return true;
        }
        // If the command sender is a player
        else if (sender instanceof Player) {
                // The alias must match exactly; any other alias, or more than one argument, does
                // nothing.
                if (alias.equalsIgnoreCase("freeze") && args.length == 0) {
                    player.sendMessage(prefix + ChatColor.RED + " Invalid syntax! /freeze <player>");
                } else {
                    // If correct syntax is entered
                    if (alias.equalsIgnoreCase("freeze") && args.length == 1) {
                        // Check if the target exists
                        Player target = Bukkit.getPlayerExact(args[0]);
                        // getPlayerExact needs the full name of an online player, not a partial
                        // match.
                        if (target == null) {
                            player.sendMessage(prefix + ChatColor.RED + " Target is offline or is invalid");
                            return true;
                        }

                        // They cannot freeze themselves
                        if (target == player) {
                            player.sendMessage(prefix + ChatColor.RED + " You cannot freeze yourself!");
                            return true;
                        }

                        // They cannot freeze the user if they are exempt from this plugin
                        if (target.hasPermission("easyfreeze.exempt")) {
                            player.sendMessage(prefix + ChatColor.RED + " The user is exempt from this action!");
                            return true;
                        }

                        // The position at freeze time, kept under the same name key as frozen.
                        Location location = target.getLocation();
                        // Add the target name to the hashmap
                        frozen.put(target.getName(), target.getName());
                        // Get the chat message and convert any color codes with translatealtercodes


                        String noncolored = plugin.getConfig().getString("freezetext");
                        String colored = ChatColor.translateAlternateColorCodes('&',noncolored);
                        //Send message to the player being frozend
                        target.sendMessage(prefix + " " + colored);
                        // Send message to the player sending the command
                        player.sendMessage(prefix + ChatColor.DARK_RED + " You have frozen " + ChatColor.RED + target.getName());
                        // The blindness config flag only controls whether the effect is applied
                        // here.
                        if (plugin.getConfig().getBoolean("blindness"))
                        {
                            // 10000 ticks at 20 ticks per second is 500 seconds (8 min 20 s);
                            // amplifier 0 is level I.
                            target.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 10000, 0), true);
                        }
                        // Store the location the target was frozen at
                        locations.put(target.getName(), location);
                    }
                }
        }
        return true;
    }
}
