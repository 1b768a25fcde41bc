/*
 * Gives a player who has the soupinv.command permission a three-row inventory titled "Soups" with
 * one mushroom soup in each of its 27 slots. Only the soup command does anything, and only when a
 * player sends it; players without the permission get the gold message instead. Each call builds a
 * fresh inventory with fresh stacks, so emptying one view leaves the next one full. Enabling and
 * disabling only print a line to standard output.
 */
package me.weldedex.plugin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class SoupInv extends JavaPlugin {

	
	/**
	 * The gold colour code is put in front of the text by string concatenation when the class
	 * loads.
	 */
	public static String noPerm = ChatColor.GOLD + "No permissions" ;
	
	@Override
	public void onEnable() {
		System.out.println("Plugin Enabled");
	}
	
	@Override
	public void onDisable() {
		System.out.println("Plugin Disabled");
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Other senders, such as the console, fall through to the final return without any reply.
		if(sender instanceof Player) {
			Player p = (Player) sender;
			// The registered command name is checked, not the label, so a typed alias still
			// matches.
			if(cmd.getName().equalsIgnoreCase("soup")) {
				if(p.hasPermission("soupinv.command")) {
					// Every slot gets its own stack of amount 1 rather than sharing one stack
					// object.
					ItemStack slot0 = new ItemStack(Material.MUSHROOM_SOUP, 1);
					ItemStack slot1 = new ItemStack(Material.MUSHROOM_SOUP, 1);
					ItemStack slot2 = new ItemStack(Material.MUSHROOM_SOUP, 1);
					ItemStack slot3 = new ItemStack(Material.MUSHROOM_SOUP, 1);
					ItemStack slot4 = new ItemStack(Material.MUSHROOM_SOUP, 1);
					ItemStack slot5 = new ItemStack(Material.MUSHROOM_SOUP, 1);
					ItemStack slot6 = new ItemStack(Material.MUSHROOM_SOUP, 1);
					ItemStack slot7 = new ItemStack(Material.MUSHROOM_SOUP, 1);
					ItemStack slot8 = new ItemStack(Material.MUSHROOM_SOUP, 1);
					ItemStack slot9 = new ItemStack(Material.MUSHROOM_SOUP, 1);
					ItemStack slot10 = new ItemStack(Material.MUSHROOM_SOUP, 1);
					ItemStack slot11 = new ItemStack(Material.MUSHROOM_SOUP, 1);
					ItemStack slot12 = new ItemStack(Material.MUSHROOM_SOUP, 1);
					ItemStack slot13 = new ItemStack(Material.MUSHROOM_SOUP, 1);
					ItemStack slot14 = new ItemStack(Material.MUSHROOM_SOUP, 1);
					ItemStack slot15 = new ItemStack(Material.MUSHROOM_SOUP, 1);
					ItemStack slot16 = new ItemStack(Material.MUSHROOM_SOUP, 1);
					ItemStack slot17 = new ItemStack(Material.MUSHROOM_SOUP, 1);
					ItemStack slot18 = new ItemStack(Material.MUSHROOM_SOUP, 1);
					ItemStack slot19 = new ItemStack(Material.MUSHROOM_SOUP, 1);
					ItemStack slot20 = new ItemStack(Material.MUSHROOM_SOUP, 1);
					ItemStack slot21 = new ItemStack(Material.MUSHROOM_SOUP, 1);
					ItemStack slot22 = new ItemStack(Material.MUSHROOM_SOUP, 1);
					ItemStack slot23 = new ItemStack(Material.MUSHROOM_SOUP, 1);
					ItemStack slot24 = new ItemStack(Material.MUSHROOM_SOUP, 1);
					ItemStack slot25 = new ItemStack(Material.MUSHROOM_SOUP, 1);
					ItemStack slot26 = new ItemStack(Material.MUSHROOM_SOUP, 1);
					// A null holder ties the inventory to no block or entity. A size of 27 is
					// three rows of nine, and Bukkit requires a multiple of nine.
					Inventory soupInventory = (Bukkit.createInventory(null, 27, "Soups"));
					// Indices 0 through 26 fill all 27 slots.
					soupInventory.setItem(0, slot0);
					soupInventory.setItem(1, slot1);
					soupInventory.setItem(2, slot2);
					soupInventory.setItem(3, slot3);
					soupInventory.setItem(4, slot4);
					soupInventory.setItem(5, slot5);
					soupInventory.setItem(6, slot6);
					soupInventory.setItem(7, slot7);
					soupInventory.setItem(8, slot8);
					soupInventory.setItem(9, slot9);
					soupInventory.setItem(10, slot10);
					soupInventory.setItem(11, slot11);
					soupInventory.setItem(12, slot12);
					soupInventory.setItem(13, slot13);
					soupInventory.setItem(14, slot14);
					soupInventory.setItem(15, slot15);
					soupInventory.setItem(16, slot16);
					soupInventory.setItem(17, slot17);
					soupInventory.setItem(18, slot18);
					soupInventory.setItem(19, slot19);
					soupInventory.setItem(20, slot20);
					soupInventory.setItem(21, slot21);
					soupInventory.setItem(22, slot22);
					soupInventory.setItem(23, slot23);
					soupInventory.setItem(24, slot24);
					soupInventory.setItem(25, slot25);
					soupInventory.setItem(26, slot26);
					p.openInventory(soupInventory);
				} else {
					p.sendMessage(noPerm);
				}
			}
		}
		// This is true in every branch, so Bukkit never shows the command's usage text, even for
		// non-players or denied players.
		return true;
	}
}
