/* Stand-in for the Bukkit API: an online player. */
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public interface Player extends CommandSender {
	boolean isFlying();

	void kickPlayer(String message);

	void setPlayerListName(String name);

	InventoryView openInventory(Inventory inventory);
}
