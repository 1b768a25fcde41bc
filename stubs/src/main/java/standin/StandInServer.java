/*
 * Stand-in for a Bukkit server: creates each plugin from its plugin.yml, keeps the online players,
 * calls the @EventHandler methods and hands commands to onCommand. Its main takes plugin jar paths,
 * then reads the lines of ../shared/JOBS.md from standard input until its end.
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {
	public final Sender console = new Sender("CONSOLE");
	private final File pluginsFolder;
	private final List<StandInPlayer> players = new ArrayList<>();
	private final Set<Plugin> enabled = new LinkedHashSet<>();
	private final Map<String, JavaPlugin> commands = new HashMap<>();
	private final Map<Listener, Plugin> listeners = new LinkedHashMap<>();

	public StandInServer(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File("plugins"));
		for (String jar : args) {
			URL url = new File(jar).toURI().toURL();
			server.load(new URLClassLoader(new URL[] {url}, StandInServer.class.getClassLoader()));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				server.run(line.trim());
			} catch (RuntimeException e) {
				System.out.println("Error: can't use '" + line + "': " + e);
			}
		}
		for (Plugin plugin : new ArrayList<>(server.enabled)) {
			server.disablePlugin(plugin);
		}
	}

	/** Creates the plugin that loader's plugin.yml names, takes its commands and enables it. */
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		Class<?> main = Class.forName((String) description.get("main"), true, loader);
		JavaPlugin plugin = (JavaPlugin) main.getDeclaredConstructor().newInstance();
		plugin.init(this, name, new File(pluginsFolder, name));
		Map<?, ?> declared = (Map<?, ?>) description.get("commands");
		if (declared != null) {
			for (Object command : declared.keySet()) {
				commands.put(command.toString().toLowerCase(), plugin);
			}
		}
		enablePlugin(plugin);
	}

	/** Runs one typed line of JOBS.md; throws where it can't use the line. */
	public void run(String line) {
		String[] words = line.split(" +");
		if (line.startsWith("/") || words.length > 1 && words[1].startsWith("/")) {
			String[] typed = line.substring(line.indexOf('/') + 1).split(" +");
			String name = typed[0].toLowerCase();
			JavaPlugin plugin = commands.get(name);
			if (plugin == null) {
				throw new IllegalArgumentException("no plugin has the command " + name);
			}
			Sender sender = line.startsWith("/") ? console : player(words[0]);
			// The result of onCommand is ignored here; Bukkit sends the command's usage text from
			// plugin.yml when it returns false.
			plugin.onCommand(sender, new Command(name) {
			}, typed[0], Arrays.copyOfRange(typed, 1, typed.length));
		} else if (words[0].equals("join")) {
			join(words[1]);
		} else if (words[0].equals("quit")) {
			quit(player(words[1]));
		} else if (words[0].equals("perm")) {
			player(words[1]).permissions.add(words[2]);
		} else if (words[0].equals("fly")) {
			player(words[1]).flying = true;
		} else if (words[0].equals("break") || words[0].equals("place")) {
			StandInPlayer player = player(words[1]);
			Material type = Material.valueOf(words[2]);
			Location location = new Location(Integer.parseInt(words[3]), Integer.parseInt(words[4]),
					Integer.parseInt(words[5]));
			Block block = new Block() {
				public Material getType() {
					return type;
				}

				public Location getLocation() {
					return location;
				}
			};
			call(words[0].equals("break") ? new BlockBreakEvent(block, player) : new BlockPlaceEvent(block, player));
		} else if (!line.isEmpty()) {
			throw new IllegalArgumentException("no such line");
		}
	}

	private StandInPlayer player(String name) {
		StandInPlayer player = getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	/** A player joins; the join message that the listeners leave goes to every online player. */
	public StandInPlayer join(String name) {
		if (getPlayer(name) != null) {
			throw new IllegalArgumentException(name + " is online already");
		}
		StandInPlayer player = new StandInPlayer(this, name);
		players.add(player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, ChatColor.YELLOW + name + " joined the game");
		call(event);
		broadcast(event.getJoinMessage());
		return player;
	}

	void quit(StandInPlayer player) {
		PlayerQuitEvent event = new PlayerQuitEvent(ChatColor.YELLOW + player.getName() + " left the game");
		call(event);
		players.remove(player);
		broadcast(event.getQuitMessage());
	}

	private void broadcast(String message) {
		if (message != null) {
			for (StandInPlayer player : players) {
				player.sendMessage(message);
			}
		}
	}

	/** Calls each @EventHandler method that takes the event: listeners in order, methods by name. */
	private void call(Object event) {
		for (Listener listener : new ArrayList<>(listeners.keySet())) {
			Method[] methods = listener.getClass().getMethods();
			// Handlers run in listener registration order, then by method name; this stub has no
			// EventPriority, which Bukkit uses to order them.
			Arrays.sort(methods, Comparator.comparing(Method::getName));
			for (Method method : methods) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						// A handler's exception ends the whole call here, whereas Bukkit logs it
						// and goes on to the next handler.
						throw new IllegalStateException(method.getName() + " failed", e);
					}
				}
			}
		}
	}

	public PluginManager getPluginManager() {
		return this;
	}

	/**
	 * Only a whole name, in any case, is found here; Bukkit's getPlayer also matches an online
	 * name that begins with the given text.
	 */
	public StandInPlayer getPlayer(String name) {
		for (StandInPlayer player : players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	public Collection<StandInPlayer> getOnlinePlayers() {
		return new ArrayList<>(players);
	}

	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Chest(title, size);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.put(listener, plugin);
	}

	public void disablePlugin(Plugin plugin) {
		if (enabled.remove(plugin)) {
			plugin.onDisable();
			listeners.values().removeIf(plugin::equals);
		}
	}

	public void enablePlugin(Plugin plugin) {
		if (enabled.add(plugin)) {
			plugin.onEnable();
		}
	}

	static class Chest implements Inventory {
		final String title;
		final ItemStack[] items;

		Chest(String title, int size) {
			this.title = title;
			this.items = new ItemStack[size];
		}

		public void setItem(int index, ItemStack item) {
			items[index] = item;
		}
	}
}
