/*
 * Checks the birthday config and commands with a StandInServer whose plugins folder is a fresh
 * TemporaryFolder, so each test starts with no HappyBirthday/config.yml. Loading the plugin writes
 * that file. The tests then read or edit it and run commands as Admin and from the console.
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
	private File config;

	@Before
	public void start() throws Exception {
		server = new StandInServer(folder.getRoot());
		server.load(getClass().getClassLoader());
		config = new File(folder.getRoot(), "HappyBirthday/config.yml");
		admin = server.join("Admin");
		admin.seen.clear();
	}

	@Test
	public void startWritesTheDefaultsThatAreMissing() throws Exception {
		// Both default keys are written to the new file in this order.
		assertEquals("Birthday: '&bHappy birthday to &6everyone&b!'\nBirthdayList: '&eBirthdays today: '\n",
				new String(Files.readAllBytes(config.toPath())));
		Files.write(config.toPath(), "Birthday: Edited\n".getBytes());
		// A second server loading over the same folder keeps the edited Birthday value and adds
		// only the missing BirthdayList default.
		new StandInServer(folder.getRoot()).load(getClass().getClassLoader());
		assertEquals("Birthday: Edited\nBirthdayList: '&eBirthdays today: '\n",
				new String(Files.readAllBytes(config.toPath())));
	}

	@Test
	public void birthdayAndBirthdaylistShowTheConfigInColour() {
		server.run("Admin /birthday");
		server.run("Admin /birthdaylist");
		// The console's /birthday must send nothing back to the console.
		server.run("/birthday");
		assertEquals(Arrays.asList("§6 -=Birthdays=- ", "§bHappy birthday to §6everyone§b!", "§6 -=Birthday List=- ",
				"§eBirthdays today: "), admin.seen);
		assertTrue(server.console.seen.isEmpty());
	}

	@Test
	public void birthdayreloadNeedsItsPermissionAndReadsTheFileAgain() throws Exception {
		Files.write(config.toPath(), "Birthday: '&aNew'\n".getBytes());
		// Without happyb.reload this sends nothing, and the next /birthday still shows the old
		// text although the file has changed.
		server.run("Admin /birthdayreload");
		server.run("Admin /birthday");
		server.run("perm Admin happyb.reload");
		server.run("Admin /birthdayreload");
		// After the permitted reload, the edited text is shown with &a turned into a § colour
		// code.
		server.run("Admin /birthday");
		assertEquals(Arrays.asList("§6 -=Birthdays=- ", "§bHappy birthday to §6everyone§b!",
				"§6 Reloaded Configuration File!", "§6 -=Birthdays=- ", "§aNew"), admin.seen);
	}
}
