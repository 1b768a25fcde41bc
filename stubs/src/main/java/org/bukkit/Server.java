/* Stand-in for the Bukkit API: the server, as the plugins see it. */
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public interface Server {
	PluginManager getPluginManager();

	Player getPlayer(String name);

	Collection<? extends Player> getOnlinePlayers();

	Inventory createInventory(InventoryHolder owner, int size, String title);
}
