// Stand-in for the game server: loads the plugin as a server does, then runs typed lines as players (see README).
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer
{
    public static void main(String[] args) throws Exception {
        for (String arg : args) {
            String[] parts = arg.split("=", 2);
            // Every player is online before onEnable, and no join events fire.
            Bukkit.players.put(parts[0], new Player(parts[0], parts.length > 1 ? parts[1] : ""));
        }
        Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.name = (String) description.get("name");
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) plugin.commands.put((String) name, new Command());
        // A Bukkit server would call onDisable at shutdown; this run never does.
        plugin.onEnable();
        CommandSender console = new CommandSender() {
            public void sendMessage(String message) { System.out.println("[to console] " + message); }
            public boolean hasPermission(String name) { return true; }
            public boolean isOp() { return true; }
        };
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            CommandSender sender = words[0].equals("console") ? console : Bukkit.getPlayerExact(words[0]);
            String label = words.length > 1 && words[1].startsWith("/") ? words[1].substring(1) : "";
            Command command = plugin.getCommand(label);
            if (sender != null && command != null) {
                command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
            } else if (sender instanceof Player player && words.length == 5 && words[1].equals("move")) {
                PlayerMoveEvent event = new PlayerMoveEvent(player, new Location(Double.parseDouble(words[2]),
                        Double.parseDouble(words[3]), Double.parseDouble(words[4])));
                // A listener exception ends the whole run here, where a Bukkit server would log it
                // and go on.
                Bukkit.getPluginManager().callEvent(event);
                player.location = event.getTo();
                System.out.println("[" + player.getName() + "] at " + player.location);
            } else {
                System.out.println("Unknown: " + line);
            }
        }
    }
}
