/* Stand-in for the Bukkit API: a plugin's main class, with what the server gives it and its config.yml. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private Server server;
	private String name;
	private File configFile;
	private FileConfiguration config;

	/** The stand-in server's call before it enables the plugin. */
	public final void init(Server server, String name, File dataFolder) {
		this.server = server;
		this.name = name;
		this.configFile = new File(dataFolder, "config.yml");
	}

	public Server getServer() {
		return server;
	}

	public String getName() {
		return name;
	}

	public Logger getLogger() {
		return Logger.getLogger(name);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	/** Reads config.yml again, with the jar's config.yml as defaults. */
	public void reloadConfig() {
		try {
			config = new FileConfiguration(configFile, getClass().getClassLoader().getResource("config.yml"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
