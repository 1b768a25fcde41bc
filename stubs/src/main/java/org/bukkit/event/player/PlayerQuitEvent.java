/* Stand-in for the Bukkit API: a player leaves; the server sends the quit message left, unless null. */
package org.bukkit.event.player;

public class PlayerQuitEvent {
	private String quitMessage;

	public PlayerQuitEvent(String quitMessage) {
		this.quitMessage = quitMessage;
	}

	public String getQuitMessage() {
		return quitMessage;
	}

	public void setQuitMessage(String quitMessage) {
		this.quitMessage = quitMessage;
	}
}
