/*
 * Bukkit command handler that pretends to give players operator status. `/fop` adds an online
 * player's name to an in-memory list and tells them they are OP. Players on that list are kicked
 * when they run `/ban` or `/gm`, with messages made to look like real command output. `/stopser`
 * and `/pl` show fake replies to any player. Only player senders are acted on; console senders get
 * no effect.
 */
package me.weldedex.plugin;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class FakeOpPlus extends JavaPlugin implements Listener{

	@Override
	public void onEnable() {
		System.out.print("[Release] FakeOpPlus Enabled!");
	    getServer().getPluginManager().registerEvents(this, this);
	}
	 
	/**
	 * Names marked by `/fop`, kept only in memory, so each new instance starts empty. Duplicates
	 * are allowed, so marking one player twice adds the name twice. Lookups compare exact strings.
	 */
	ArrayList<String> fakeop = new ArrayList<String>();
   @Override
public boolean onCommand(CommandSender sender, Command cmd, String label, String args[]) {
	  if (cmd.getName().equalsIgnoreCase("ban")) {
			if(sender instanceof Player){
		      Player p = (Player) sender;
		      // Only listed players are kicked, and the kick text looks like a usage line.
		      // Unlisted players see nothing.
		      if (fakeop.contains(sender.getName())){
		    	  p.kickPlayer(ChatColor.RED + "Usage: /Ban [PlayerName]");
		      }
			}
			return false;
	  }
	   
	  if (cmd.getName().equalsIgnoreCase("pl")) {
			if(sender instanceof Player){
		      Player p = (Player) sender;
		      p.sendMessage(ChatColor.RED + "Plugins: You're not OP'd.");
			}
			return false;
		 }
	   
	  if (cmd.getName().equalsIgnoreCase("stopser")) {
			if(sender instanceof Player){
		      Player p = (Player) sender;
		      p.sendMessage(ChatColor.WHITE + "Stopping server...");
		      // Any player is kicked here, listed or not. Only that player leaves; the server
		      // keeps running.
		      p.kickPlayer("Server closed!");
			}
			return false;
		  }
	   
	  if (cmd.getName().equalsIgnoreCase("gm")) {
			if(sender instanceof Player){
				Player p = (Player) sender;
			    if (fakeop.contains(sender.getName())){
			    	p.kickPlayer("You have switched your self into Creative mode!");
			    }
			}
			return false;
		  }
	  
	  if (cmd.getName().equalsIgnoreCase("disablef")) {
			if(sender instanceof Player){
				Player p = (Player) sender;
				if(p.hasPermission("fop.disable")){
					Bukkit.getPluginManager().disablePlugin(this);
					p.sendMessage(ChatColor.GRAY + "Disabled plugin!");
				}
			}
			return false;
		  }
	  
	  if (cmd.getName().equalsIgnoreCase("enablef")) {
			if(sender instanceof Player){
				Player p = (Player) sender;
				if(p.hasPermission("fop.enable")){
					Bukkit.getPluginManager().enablePlugin(this);
					p.sendMessage(ChatColor.GRAY + "Enabled plugin!");
				}
			}
			return false;
		  }
	  
	  if (cmd.getName().equalsIgnoreCase("fop")) {
			if(sender instanceof Player){
				Player p = (Player) sender;
				if (p.hasPermission("fop.command")) {
					// With no arguments, only the sender is told they are OP, and nothing is
					// stored.
					if (args.length == 0) {
						p.sendMessage(ChatColor.YELLOW + "You are now OP!");
						return true;
					}
					// Offline or unknown names give null and end in the error reply below.
					Player target = Bukkit.getServer().getPlayer(args[0]);
					if (target == null) {
						sender.sendMessage(ChatColor.RED + ":( Couldn't find player "+ args[0] + "!");
						return true;
					}
				
					// With two or more arguments the target is found but nothing is sent or
					// stored.
					if (args.length == 1) {
						target.sendMessage(ChatColor.YELLOW + "You are now OP!");
						// Stores the name that `getName` returns, which is the same value that
						// `sender.getName()` is later checked against.
						fakeop.add(target.getName());
						p.sendMessage(ChatColor.GRAY + "You have fake oped him! Hehee!");
					}
				return false;
			}
		}
			return false;
	}
	   if (cmd.getName().equalsIgnoreCase("defop")) {
			if(sender instanceof Player){
				Player p = (Player) sender;
				if (p.hasPermission("fop.command")) {
					if (args.length == 0) {
						p.sendMessage(ChatColor.YELLOW + "You have been De-Oped!");
						return true;
					}
					Player target = Bukkit.getServer().getPlayer(args[0]);
					if (target == null) {
						sender.sendMessage(ChatColor.RED + ":( Couldn't find player "+ args[0] + "!");
						return true;
					}
					
					if (args.length == 1) {
						target.sendMessage(ChatColor.YELLOW + "You are no longer OP!");
						fakeop.remove(target.getName());
						p.sendMessage(ChatColor.GRAY + "You have deoped him!");
					}
				}
				return false;
			}
		}
	// Command names not matched above fall through to false.
	return false; 
}



}
