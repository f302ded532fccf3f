// Stand-in for the server API: the server sets name and commands before onEnable.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.*;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin
{
    public String name;
    public final Map<String, Command> commands = new HashMap<>();
    private FileConfiguration config;

    public void onEnable() {}
    public Command getCommand(String name) { return commands.get(name); }
    private Path file() { return Path.of("plugins", name, "config.yml"); }

    // Copies the jar's config.yml into plugins/<name>/ unless it is there
    public void saveDefaultConfig() {
        try {
            Files.createDirectories(file().getParent());
            if (Files.notExists(file())) Files.copy(getClass().getResourceAsStream("/config.yml"), file());
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public FileConfiguration getConfig() {
        try {
            // A missing file throws here, and absent keys get no defaults from the jar, unlike
            // Bukkit.
            if (config == null) config = new FileConfiguration(new Yaml().load(Files.readString(file())));
            return config;
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
