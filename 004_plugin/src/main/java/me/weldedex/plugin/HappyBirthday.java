/*
 * Bukkit plugin that, on enable, registers itself as an event listener and writes default config
 * values to disk, then handles four commands by matching the command name. Each branch runs only
 * for players. Two commands send a gold heading plus a configured message with '&' color codes
 * translated, one reloads the config behind a permission, and one checks a permission and an
 * online target before replying.
 */
package me.weldedex.plugin;

import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class HappyBirthday extends JavaPlugin implements Listener{

	public void onEnable(){
		this.getLogger().log(Level.INFO, "=- [HappyBirthday] Created by ExampleDev -=");
		this.getServer().getPluginManager().registerEvents(this, this);
		// copyDefaults merges defaults from the bundled config into the loaded one, and saveConfig
		// then writes them, so missing keys appear in the file on disk.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();	

	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		//Birthdays-Command
		if(cmd.getName().equalsIgnoreCase("birthday")&&sender instanceof Player){
			Player p = (Player)sender;
			sender.sendMessage(ChatColor.GOLD + " -=Birthdays=- ");
			String message = this.getConfig().getString("Birthday");
			message = ChatColor.translateAlternateColorCodes('&', message);
			sender.sendMessage(message);
			p.setPlayerListName(label);
			return false;
			//birthdaylist
		}else if(cmd.getName().equalsIgnoreCase("birthdaylist")&&sender instanceof Player){
			Player p = (Player)sender;
			sender.sendMessage(ChatColor.GOLD + " -=Birthday List=- ");
			String message = this.getConfig().getString("BirthdayList");
			message = ChatColor.translateAlternateColorCodes('&', message);
			// The sender's own name is appended directly after the configured text, with no
			// separator.
			sender.sendMessage(message + p.getName());
			p.setPlayerListName(label);
			return false; 
		}else if(cmd.getName().equalsIgnoreCase("birthdayreload")&&sender instanceof Player){
			Player p = (Player)sender;
			// Without happyb.reload, nothing is sent to the player.
			if(p.hasPermission("happyb.reload")){
				this.reloadConfig();
				sender.sendMessage(ChatColor.GOLD + " Reloaded Configuration File!");
			}
			return false; 
		}else if(cmd.getName().equalsIgnoreCase("birthdayadd")&&sender instanceof Player){
			Player p = (Player)sender;
			if(p.hasPermission("happyb.add")){
				// args[0] is read below, so an empty argument list has to stop here.
				if(args.length==0){
					sender.sendMessage(ChatColor.GOLD + "You have to specify a player :D!");
					return true;
				}
				// getPlayer looks only at online players, so an offline name yields null.
				Player target = Bukkit.getServer().getPlayer(args[0]);

				if(target==null){
					sender.sendMessage(ChatColor.GRAY + ":( I tried weally hard to find him, but can't see him anywhere " + args[0] + "!");
					return true;
				}
				// If more than one argument is given, no reply is sent.
				if(args.length==1){

					p.sendMessage(ChatColor.GOLD + "Added!");
					getConfig().getBooleanList(this.getName());
					String message = this.getConfig().getString("BirthdayList");
					message = ChatColor.translateAlternateColorCodes('&', message);
					sender.sendMessage(message);
					p.setPlayerListName(label);
				}
			}
			return false; 
		}
		return false; 
	}
}
