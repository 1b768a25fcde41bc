/*
 * Checks the birthday commands against a config.yml in a fresh TemporaryFolder, comparing what
 * Admin and the console are sent. Besides the replies, several commands make Admin receive a "list
 * name:" line, which is how StandInPlayer reports setPlayerListName. The tests also cover
 * /birthdayreload and /birthdayadd, each gated by its own permission.
 */
package me.weldedex.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandInPlayer;
import standin.StandInServer;

public class HappyBirthdayTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private StandInServer server;
	private StandInPlayer admin;

	@Before
	public void start() throws Exception {
		server = new StandInServer(folder.getRoot());
		server.load(getClass().getClassLoader());
		admin = server.join("Admin");
		admin.seen.clear();
	}

	@Test
	public void birthdayAndBirthdaylistShowTheConfigAndSetTheListName() {
		server.run("Admin /birthday");
		server.run("Admin /birthdaylist");
		// Typed from the console, yet the list-name line lands in Admin's messages and the console
		// gets nothing.
		server.run("/birthdaylist");
		assertEquals(Arrays.asList("§6 -=Birthdays=- ", "§bHappy birthday to §6everyone§b!", "list name: birthday",
				"§6 -=Birthday List=- ", "§eBirthdays today: Admin", "list name: birthdaylist"), admin.seen);
		assertTrue(server.console.seen.isEmpty());
	}

	@Test
	public void startWritesTheDefaultsAndBirthdayreloadReadsTheFileAgain() throws Exception {
		File config = new File(folder.getRoot(), "HappyBirthday/config.yml");
		assertEquals("Birthday: '&bHappy birthday to &6everyone&b!'\nBirthdayList: '&eBirthdays today: '\n",
				new String(Files.readAllBytes(config.toPath())));
		Files.write(config.toPath(), "Birthday: New\n".getBytes());
		// This first reload, without happyb.reload, sends nothing at all, so the expected list
		// starts with the reload reply.
		server.run("Admin /birthdayreload");
		server.run("perm Admin happyb.reload");
		server.run("Admin /birthdayreload");
		// Birthday: New has no & codes, so it is shown exactly as written.
		server.run("Admin /birthday");
		assertEquals(Arrays.asList("§6 Reloaded Configuration File!", "§6 -=Birthdays=- ", "New", "list name: birthday"),
				admin.seen);
	}

	@Test
	public void birthdayaddNeedsItsPermissionAndAnOnlinePlayer() {
		// Without happyb.add nothing is sent, so the expected list starts with the reply to the
		// bare /birthdayadd.
		server.run("Admin /birthdayadd Admin");
		server.run("perm Admin happyb.add");
		server.run("Admin /birthdayadd");
		// An offline name gets the cannot-find reply instead of being added.
		server.run("Admin /birthdayadd Ghost");
		// Adding an online player answers Added!, then sends the birthdays line and a list-name
		// line.
		server.run("Admin /birthdayadd Admin");
		assertEquals(Arrays.asList("§6You have to specify a player :D!",
				"§7:( I tried weally hard to find him, but can't see him anywhere Ghost!", "§6Added!",
				"§eBirthdays today: ", "list name: birthdayadd"), admin.seen);
	}
}
