/* Stand-in for the Bukkit API: the handlers of one kind of event; the stand-in server keeps its own. */
package org.bukkit.event;

public class HandlerList {
}
