/*
 * Prints an enable notice, then registers one Listener instance with the server's plugin manager.
 */
package me.weldedex.plugin;

import org.bukkit.plugin.java.JavaPlugin;

public class BlockBreaker
  extends JavaPlugin
{
  public void onEnable()
  {
    System.out.print("[Beta] BlockBreaker Enabled!");
      getServer().getPluginManager().registerEvents(new Listener(), this);
  }
  
  public void onDisable() {}
  
}
