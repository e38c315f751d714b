/*
 * Loads the plugin in target/classes into a fresh in-process Server with Steve online and checks
 * its /java menu, /jh help and menu clicks.
 */
package me.ElneNix;

import static org.junit.Assert.*;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.junit.Before;
import org.junit.Test;

public class JavaHelperTest {

	private Server server = new Server(new File("target/plugins"));
	private Player p = server.join("Steve");

	@Before
	public void load() throws Exception {
		server.loadPlugin(new File("target/classes"));
	}

	private InventoryClickEvent click(Inventory inv, int slot) {
		// Clearing first leaves only this click's replies in Steve's messages.
		p.getMessages().clear();
		InventoryClickEvent e = new InventoryClickEvent(p, inv, slot);
		server.getPluginManager().callEvent(e);
		return e;
	}

	@Test
	public void javaOpensMenuForPlayersOnly() {
		server.dispatchCommand(server.getConsoleSender(), "java");
		assertNull(p.getOpenInventory());
		p.performCommand("java");
		assertEquals("§8§lJava Helper", p.getOpenInventory().getName());
		assertEquals(18, p.getOpenInventory().getSize());
		assertEquals("§c§lPlugin.yml", p.getOpenInventory().getItem(5).getItemMeta().getDisplayName());
	}

	@Test
	public void jhSendsHelp() {
		p.performCommand("jh");
		// Steve is new per test, so all eight lines come from this one command.
		assertEquals(8, p.getMessages().size());
		assertEquals("§8/jh - Opens Help Menu", p.getMessages().get(5));
	}

	@Test
	public void clicksSendTutorialsAndClose() {
		String[] lines = { "§8Then go over to and click §cNew Project", "§8Then go over and down and click §cPackage",
				"§8Then go over and down and click §cClass", "§5package §8me.<name>", "§8Go down to export",
				"§8Name the file plugin.yml" };
		// Slots 0 to 5 must each send their line and close the menu, so it is reopened every pass.
		for (int slot = 0; slot < lines.length; slot++) {
			p.performCommand("java");
			assertTrue(click(p.getOpenInventory(), slot).isCancelled());
			assertTrue(p.getMessages().contains(lines[slot]));
			assertNull(p.getOpenInventory());
		}
		p.performCommand("java");
		// Slot 6 is cancelled but must leave the menu open, or the next line would fail on null.
		assertTrue(click(p.getOpenInventory(), 6).isCancelled());
		Inventory chest = server.createInventory(null, 9, "Chest");
		chest.setItem(0, p.getOpenInventory().getItem(0));
		// Same item in a menu titled Chest: the handler must ignore it, so nothing is cancelled or
		// sent.
		assertFalse(click(chest, 0).isCancelled());
		assertTrue(p.getMessages().isEmpty());
		assertNotNull(p.getOpenInventory());
	}
}
