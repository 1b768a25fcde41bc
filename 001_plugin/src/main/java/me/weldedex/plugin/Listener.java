/*
 * Sends gold chat alerts with block coordinates when certain ores are broken or TNT is placed, and
 * changes the join and quit broadcasts. Each ore has its own handler for the same BlockBreakEvent.
 * Each one reads the block and the player, and stops unless the block is its one material. It then
 * loops over the online players and messages each one that passes the recipient test.
 */
package me.weldedex.plugin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Listener implements org.bukkit.event.Listener {
	
	@EventHandler
	  public void onDiamondOreBreak(BlockBreakEvent e) {
	    Block broke = e.getBlock();
	    Player player = e.getPlayer();
	    String playerName = player.getName();
	    // Only the exact material matches; any other block ends the handler with no output. The
	    // recipient test is checked for each online player, so while the breaker is flying it is
	    // true for every player, even those without bb.check.
	    if (broke.getType().equals(Material.DIAMOND_ORE)) {
	      for (Player p : Bukkit.getOnlinePlayers()) {
	        if ((p.hasPermission("bb.check")) || (player.isFlying())) {
	          // For a block at x 12, y 11, z -40, the text ends with "Has broke diamond ore at 12
	          // 11 -40 " and keeps a trailing space; the numbers are the broken block's integer
	          // coordinates.
	          p.sendMessage(ChatColor.GOLD + "[Blockbreaker] " + playerName + " Has broke diamond ore at " + ChatColor.GOLD + broke.getLocation().getBlockX() + " " + broke.getLocation().getBlockY() + " " + broke.getLocation().getBlockZ() + " ");
	        }
	      }
	    }
	  }
	
	
	  @EventHandler
	  public void onGoldOreBreak(BlockBreakEvent e) {
	    Block broke = e.getBlock();
	    Player player = e.getPlayer();
	    String playerName = player.getName();
	    // Bukkit calls every annotated method for each single break, so all ore handlers receive
	    // every BlockBreakEvent and only the one whose material matches sends anything.
	    if (broke.getType().equals(Material.GOLD_ORE)) {
	      for (Player p : Bukkit.getOnlinePlayers()) {
	        if ((p.hasPermission("bb.check")) || (player.isFlying())) {
	          p.sendMessage(ChatColor.GOLD + "[Blockbreaker] " + playerName + " Has broke gold ore at " + ChatColor.GOLD + broke.getLocation().getBlockX() + " " + broke.getLocation().getBlockY() + " " + broke.getLocation().getBlockZ() + " ");
	        }
	      }
	    }
	  }
	  
	  @EventHandler
	  public void onIronOreBreak(BlockBreakEvent e) {
	    Block broke = e.getBlock();
	    Player player = e.getPlayer();
	    String playerName = player.getName();
	    if (broke.getType().equals(Material.IRON_ORE)) {
	      for (Player p : Bukkit.getOnlinePlayers()) {
	        if ((p.hasPermission("bb.check")) || (player.isFlying())) {
	          p.sendMessage(ChatColor.GOLD + "[Blockbreaker] " + playerName + " Has broke iron ore at " + ChatColor.GOLD + broke.getLocation().getBlockX() + " " + broke.getLocation().getBlockY() + " " + broke.getLocation().getBlockZ() + " ");
	        }
	      }
	    }
	  }
	  
	  @EventHandler
	  public void onEmeraldOreBreak(BlockBreakEvent e) {
	    Block broke = e.getBlock();
	    Player player = e.getPlayer();
	    String playerName = player.getName();
	    if (broke.getType().equals(Material.EMERALD_ORE)) {
	      for (Player p : Bukkit.getOnlinePlayers()) {
	        if ((p.hasPermission("bb.check")) || (player.isFlying())) {
	          p.sendMessage(ChatColor.GOLD + "[Blockbreaker] " + playerName + " Has broke emerald ore at " + ChatColor.GOLD + broke.getLocation().getBlockX() + " " + broke.getLocation().getBlockY() + " " + broke.getLocation().getBlockZ() + " ");
	        }
	      }
	    }
	  }
	  
	  @EventHandler
	  public void onRedstoneOreBreak(BlockBreakEvent e) {
	    Block broke = e.getBlock();
	    Player player = e.getPlayer();
	    String playerName = player.getName();
	    if (broke.getType().equals(Material.REDSTONE_ORE)) {
	      for (Player p : Bukkit.getOnlinePlayers()) {
	        if ((p.hasPermission("bb.check")) || (player.isFlying())) {
	          p.sendMessage(ChatColor.GOLD + "[Blockbreaker] " + playerName + " Has broke redstone ore at " + ChatColor.GOLD + broke.getLocation().getBlockX() + " " + broke.getLocation().getBlockY() + " " + broke.getLocation().getBlockZ() + " ");
	        }
	      }
	    }
	  }
	  
	  
	  @EventHandler
	  public void onBlockPlace(BlockPlaceEvent e) {
	    Block placed = e.getBlock();
	    Player player = e.getPlayer();
	    String playerName = player.getName();
	    // Reacts to placing TNT rather than breaking it, and adds an "Admin Alert" tag; the
	    // coordinates are those of the placed block.
	    if (placed.getType().equals(Material.TNT)) {
	      for (Player p : Bukkit.getOnlinePlayers()) {
	        if ((p.hasPermission("bb.check")) || (player.isFlying())) {
	          p.sendMessage(ChatColor.GOLD + "[Blockbreaker /Admin Alert/] " + playerName + " Has placed TnT at " + ChatColor.GOLD + placed.getLocation().getBlockX() + " " + placed.getLocation().getBlockY() + " " + placed.getLocation().getBlockZ() + " ");
	        }
	      }
	    }
	  }
	  
	  @EventHandler
	  public void onCoalOreBreak(BlockBreakEvent e) {
	    Block broke = e.getBlock();
	    Player player = e.getPlayer();
	    String playerName = player.getName();
	    // Coal ore follows the same flow, so each coal block broken sends one message to each
	    // recipient.
	    if (broke.getType().equals(Material.COAL_ORE)) {
	      for (Player p : Bukkit.getOnlinePlayers()) {
	        if ((p.hasPermission("bb.check")) || (player.isFlying())) {
	          p.sendMessage(ChatColor.GOLD + "[Blockbreaker] " + playerName + " Has broke coal ore at " + ChatColor.GOLD + broke.getLocation().getBlockX() + " " + broke.getLocation().getBlockY() + " " + broke.getLocation().getBlockZ() + " ");
	        }
	      }
	    }
	  }
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		  event.getPlayer();
		  // This handler and onPlayerJoinClearMessage both set the join message on the same event
		  // at the same priority, so whichever runs last decides what players see.
		  event.setJoinMessage(ChatColor.BLACK + "This server is running BlockBreaker, don't xray!");
		  event.getHandlers();
	  }
	
	@EventHandler
	public void onPlayerJoinClearMessage(PlayerJoinEvent event) {
	  // A null join message means no join broadcast is shown for this player.
	  event.setJoinMessage(null);
	  }
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event) {
	  // A null quit message likewise stops the quit broadcast.
	  event.setQuitMessage(null);
	  }
}
