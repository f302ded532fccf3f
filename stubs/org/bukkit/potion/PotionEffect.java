// Stand-in for the server API: duration in ticks, amplifier 0 is level I.
package org.bukkit.potion;

/**
 * No ambient, particle or icon flags, unlike Bukkit's.
 */
public record PotionEffect(PotionEffectType type, int duration, int amplifier) {}
