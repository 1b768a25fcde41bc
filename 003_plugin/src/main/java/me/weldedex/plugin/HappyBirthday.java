/*
 * Answers three player-only chat commands with text read from the plugin's config. Enabling the
 * plugin first fills missing config keys from the bundled defaults and writes them to disk, so the
 * later lookups and reloads work on a complete file. Each command branch checks the name
 * case-insensitively and ignores non-player senders.
 */
package me.weldedex.plugin;

import java.util.logging.Level;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class HappyBirthday extends JavaPlugin implements Listener {
	
	@Override
	public void onEnable() {
		getLogger().log(Level.INFO, "=- [HappyBirthday] Created by JaneDoe -=");
		getServer().getPluginManager().registerEvents(this, this);
		// Merges default values into the loaded config, and saveConfig then writes the result so
		// that the file exists for editing.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("birthday") && sender instanceof Player) {
			sender.sendMessage(ChatColor.GOLD + " -=Birthdays=- ");
			
			String	message = getConfig().getString("Birthday");
			// Turns '&' colour codes into Minecraft formatting, so "&6Hi" shows as gold "Hi".
			message = ChatColor.translateAlternateColorCodes('&', message);
			sender.sendMessage(message);
			return false;
		}
		if (cmd.getName().equalsIgnoreCase("birthdaylist") && sender instanceof Player) {
			sender.sendMessage(ChatColor.GOLD + " -=Birthday List=- ");
			
			String	message = getConfig().getString("BirthdayList");
			message = ChatColor.translateAlternateColorCodes('&', message);
			sender.sendMessage(message);
			return false;
		}
		if (cmd.getName().equalsIgnoreCase("birthdayreload") && sender instanceof Player) {
			Player p = (Player) sender;
			// A player without this permission gets no reply and the config is not reloaded.
			if(p.hasPermission("happyb.reload")) {
				reloadConfig();
				sender.sendMessage(ChatColor.GOLD + " Reloaded Configuration File!");
			}
			return false;
		}
		// Reached by console senders and by any command name that no branch above matches.
		return false;
	}
}
