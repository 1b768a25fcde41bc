/*
 * Checks the fake-op commands by running typed lines through a StandInServer and comparing what
 * each player and the console receive. Setup grants Admin fop.command, fop.disable and fop.enable,
 * then clears both seen lists so the join messages don't count. Admin's /fop on a player lists
 * that player, and /defop unlists them. /ban and /gm kick only listed players and stay silent for
 * anyone else.
 */
package me.weldedex.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import standin.StandInPlayer;
import standin.StandInServer;

public class FakeOpPlusTest {
	private StandInServer server;
	private StandInPlayer admin;
	private StandInPlayer miner;

	@Before
	public void start() throws Exception {
		server = new StandInServer(new File("target/plugins"));
		server.load(getClass().getClassLoader());
		admin = server.join("Admin");
		miner = server.join("Miner");
		for (String node : new String[] {"fop.command", "fop.disable", "fop.enable"}) {
			server.run("perm Admin " + node);
		}
		admin.seen.clear();
		miner.seen.clear();
	}

	@Test
	public void fopAnswersAndListsAPlayerWhomBanAndGmKick() {
		// A bare /fop answers Admin, an offline name gets the could-not-find reply, and an online
		// name lists Miner and tells Miner it is OP.
		server.run("Admin /fop");
		server.run("Admin /fop Ghost");
		server.run("Admin /fop Miner");
		assertEquals(Arrays.asList("§eYou are now OP!", "§c:( Couldn't find player Ghost!",
				"§7You have fake oped him! Hehee!"), admin.seen);
		server.run("Miner /ban");
		// The usage text arrives as the kick message, and the kick takes Miner offline, so Miner
		// must join again before typing /gm.
		assertEquals(Arrays.asList("§eYou are now OP!", "kicked: §cUsage: /Ban [PlayerName]"), miner.seen);
		miner = server.join("Miner");
		server.run("Miner /gm");
		assertTrue(miner.seen.contains("kicked: You have switched your self into Creative mode!"));
	}

	@Test
	public void noPermissionConsoleOrUnlistedPlayerGetNothing() {
		server.run("Miner /fop Miner");
		// A line that starts with / is typed by the console, which must get no reply.
		server.run("/fop Miner");
		server.run("Miner /ban");
		server.run("Miner /gm");
		assertTrue(miner.seen.isEmpty() && server.console.seen.isEmpty());
	}

	@Test
	public void defopUnlistsThePlayer() {
		server.run("Admin /fop Miner");
		server.run("Admin /defop Miner");
		server.run("Miner /ban");
		// With no name, /defop de-ops the sender, so the last reply goes to Admin.
		server.run("Admin /defop");
		assertEquals(Arrays.asList("§eYou are now OP!", "§eYou are no longer OP!"), miner.seen);
		assertEquals(Arrays.asList("§7You have fake oped him! Hehee!", "§7You have deoped him!",
				"§eYou have been De-Oped!"), admin.seen);
	}

	@Test
	public void plAndStopserFakeTheirReplies() {
		server.run("Miner /pl");
		server.run("Miner /stopser");
		assertEquals(Arrays.asList("§cPlugins: You're not OP'd.", "§fStopping server...", "kicked: Server closed!"),
				miner.seen);
		// /stopser ends in a kick, which removes Miner from the online players.
		assertNull(server.getPlayer("Miner"));
	}

	@Test
	public void disablefAndEnablefGoThroughTheServer() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		server.run("Admin /disablef");
		// Only the /enablef output is captured, so it has to begin with the plugin's enable line.
		// The finally block puts System.out back even when the command throws.
		System.setOut(new PrintStream(out));
		try {
			server.run("Admin /enablef");
		} finally {
			System.setOut(console);
		}
		assertTrue(out.toString().startsWith("[Release] FakeOpPlus Enabled!"));
		assertEquals(Arrays.asList("§7Disabled plugin!", "§7Enabled plugin!"), admin.seen);
	}
}
