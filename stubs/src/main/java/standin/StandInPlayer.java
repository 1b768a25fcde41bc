/* Stand-in for a Bukkit server: a player with a name, permissions and a flying flag. */
package standin;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class StandInPlayer extends Sender implements Player {
	private final StandInServer server;
	boolean flying;

	StandInPlayer(StandInServer server, String name) {
		super(name);
		this.server = server;
	}

	public boolean isFlying() {
		return flying;
	}

	public void kickPlayer(String message) {
		sendMessage("kicked: " + message);
		server.quit(this);
	}

	/**
	 * The name only comes back as a chat line here; Bukkit sets the player's tab-list name
	 * instead.
	 */
	public void setPlayerListName(String name) {
		sendMessage("list name: " + name);
	}

	public InventoryView openInventory(Inventory inventory) {
		StandInServer.Chest chest = (StandInServer.Chest) inventory;
		sendMessage("inventory " + chest.title + ", " + chest.items.length + " slots");
		for (int i = 0; i < chest.items.length; i++) {
			sendMessage("slot " + i + ": " + chest.items[i]);
		}
		return new InventoryView() {
		};
	}
}
