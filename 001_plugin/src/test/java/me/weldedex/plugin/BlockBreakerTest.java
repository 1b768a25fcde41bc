/*
 * Checks the ore and TNT alerts through a StandInServer that loads the plugin from target/plugins.
 * Each test's setup joins Admin and Miner and grants Admin bb.check. The test then runs server
 * lines and compares what each StandInPlayer was sent.
 */
package me.weldedex.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import standin.StandInPlayer;
import standin.StandInServer;

public class BlockBreakerTest {
	private StandInServer server;
	private StandInPlayer admin;
	private StandInPlayer miner;

	@Before
	public void start() throws Exception {
		server = new StandInServer(new File("target/plugins"));
		server.load(getClass().getClassLoader());
		admin = server.join("Admin");
		miner = server.join("Miner");
		// Setup never clears the seen lists, so the exact-list checks below also prove that the
		// Admin and Miner joins sent no message.
		server.run("perm Admin bb.check");
	}

	@Test
	public void oreBreaksAlertPlayersWithBbCheck() {
		for (String ore : new String[] {"diamond", "gold", "iron", "emerald", "redstone", "coal"}) {
			server.run("break Miner " + ore.toUpperCase() + "_ORE 10 12 -5");
			// remove(0) takes each alert off in turn, so the emptiness check further down holds
			// only if each ore sent exactly one alert to Admin.
			assertEquals("§6[Blockbreaker] Miner Has broke " + ore + " ore at §610 12 -5 ", admin.seen.remove(0));
		}
		// Breaking TNT and placing an ore must both stay silent for Admin and Miner alike.
		server.run("break Miner TNT 1 2 3");
		server.run("place Miner COAL_ORE 1 2 3");
		assertTrue(admin.seen.isEmpty() && miner.seen.isEmpty());
	}

	@Test
	public void tntPlacementAlertsAndAFlyingPlayerAlertsEveryone() {
		server.run("place Miner TNT 1 2 3");
		assertEquals(Arrays.asList("§6[Blockbreaker /Admin Alert/] Miner Has placed TnT at §61 2 3 "), admin.seen);
		assertTrue(miner.seen.isEmpty());
		server.run("fly Miner");
		// Once Miner is flying, the ore alert reaches Miner too, even though Miner never got
		// bb.check.
		server.run("break Miner IRON_ORE 0 0 0");
		assertEquals(Arrays.asList("§6[Blockbreaker] Miner Has broke iron ore at §60 0 0 "), miner.seen);
	}

	@Test
	public void joinAndQuitMessagesAreCleared() {
		server.join("Guest");
		server.run("quit Guest");
		assertTrue(admin.seen.isEmpty());
	}
}
