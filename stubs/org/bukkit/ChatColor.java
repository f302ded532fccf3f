// Stand-in for the server API: colour codes in chat text.
package org.bukkit;

public enum ChatColor
{
    RED('c'), DARK_RED('4');

    private final char code;

    ChatColor(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00a7" + code; }

    // altColorChar followed by a colour or format code becomes the section sign and that code
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        // Code letters keep their case here; Bukkit lowercases them.
        return text.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
    }
}
