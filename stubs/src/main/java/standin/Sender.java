/* Stand-in for a Bukkit server: a command sender, here the console, printing and keeping what it is shown. */
package standin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.command.CommandSender;

public class Sender implements CommandSender {
	public final List<String> seen = new ArrayList<>();
	final Set<String> permissions = new HashSet<>();
	private final String name;

	Sender(String name) {
		this.name = name;
	}

	public void sendMessage(String message) {
		seen.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}
}
