/*
 * Checks the soup plugin. Setup loads it into a StandInServer from target/plugins and joins Admin
 * with a cleared message list. One test runs StandInServer.main on target/classes with empty
 * standard input, so main loads the plugin, reads no lines and then disables it.
 */
package me.weldedex.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import standin.StandInPlayer;
import standin.StandInServer;

public class SoupInvTest {
	private StandInServer server;
	private StandInPlayer admin;

	@Before
	public void start() throws Exception {
		server = new StandInServer(new File("target/plugins"));
		server.load(getClass().getClassLoader());
		admin = server.join("Admin");
		admin.seen.clear();
	}

	@Test
	public void startEnablesAndTheEndOfInputDisables() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// Empty input makes readLine return null at once, so main goes straight from enabling to
		// disabling.
		System.setIn(new ByteArrayInputStream(new byte[0]));
		System.setOut(new PrintStream(out));
		try {
			StandInServer.main(new String[] {"target/classes"});
		} finally {
			System.setOut(console);
		}
		// Nothing joins and no line is run, so only the enable and disable lines are printed.
		assertEquals("Plugin Enabled\nPlugin Disabled\n", out.toString());
	}

	@Test
	public void soupOpensTwentySevenSoups() {
		server.run("perm Admin soupinv.command");
		server.run("Admin /soup");
		// openInventory sends one header line and then one line per slot, so 27 slots give 28
		// messages.
		assertEquals(28, admin.seen.size());
		assertEquals("inventory Soups, 27 slots", admin.seen.get(0));
		for (int i = 0; i < 27; i++) {
			assertEquals("slot " + i + ": MUSHROOM_SOUP x 1", admin.seen.get(i + 1));
		}
	}

	@Test
	public void soupWithoutPermissionSaysSoAndTheConsoleGetsNothing() {
		server.run("Admin /soup");
		server.run("/soup");
		assertEquals(Arrays.asList("§6No permissions"), admin.seen);
		assertTrue(server.console.seen.isEmpty());
	}
}
