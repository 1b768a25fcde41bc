/* Stand-in for the Bukkit API: an inventory that a player has open. */
package org.bukkit.inventory;

public abstract class InventoryView {
}
