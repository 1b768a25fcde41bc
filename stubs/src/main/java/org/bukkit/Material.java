/* Stand-in for the Bukkit API: the materials the plugins use. */
package org.bukkit;

public enum Material {
	COAL_ORE, DIAMOND_ORE, EMERALD_ORE, GOLD_ORE, IRON_ORE, REDSTONE_ORE, TNT, MUSHROOM_SOUP
}
