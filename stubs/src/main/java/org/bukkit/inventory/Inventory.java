/* Stand-in for the Bukkit API: an inventory of numbered slots. */
package org.bukkit.inventory;

public interface Inventory {
	void setItem(int index, ItemStack item);
}
