// Stand-in for the server API: the values of a plugin's config.yml.
package org.bukkit.configuration.file;

import java.util.*;

public record FileConfiguration(Map<String, Object> values)
{
    /**
     * Dotted paths aren't split into sections, unlike Bukkit.
     */
    public String getString(String path) { return Objects.toString(values.get(path), null); }
    public boolean getBoolean(String path) { return Boolean.TRUE.equals(values.get(path)); }
}
