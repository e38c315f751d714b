/*
 * Runs the pet plugin in an in-process Server: JUnit makes a new instance per test, so each test
 * gets a fresh server, Steve at 0 64 0 and a newly loaded plugin whose config file was deleted
 * first.
 */
package me.ElneNix;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import net.minecraft.server.v1_10_R1.GenericAttributes;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.Before;
import org.junit.Test;

public class PetsTest {

	private static final String SPAWNED = "§8[§aPets§8] §aYour pet has been spawned!";
	private static final String NO_PERMISSION = "§cYou do not have permission to do that!";
	private File config = new File("target/plugins/Pets/config.yml");
	private Server server = new Server(new File("target/plugins"));
	private Player p = server.join("Steve");
	/**
	 * The world's own list, so later spawns and removals show here.
	 */
	private List<Entity> mobs = p.getWorld().getEntities();
	private Core core;

	@Before
	public void load() throws Exception {
		// Deleting first makes enableSavesDefaultConfig read a file written by this load.
		config.delete();
		core = (Core) server.loadPlugin(new File("target/classes"));
	}

	private String last() {
		// Throws if Steve has no messages yet.
		return p.getMessages().get(p.getMessages().size() - 1);
	}

	private void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.tick();
		}
	}

	@Test
	public void enableSavesDefaultConfig() throws Exception {
		String saved = new String(Files.readAllBytes(config.toPath()), "UTF-8");
		for (String line : Files.readAllLines(Paths.get("src/main/resources/config.yml"))) {
			assertTrue(line, saved.contains(line));
		}
	}

	@Test
	public void menuNeedsPermission() {
		// Console replies go to standard out, so the check below sees only Steve's reply.
		server.dispatchCommand(server.getConsoleSender(), "pet");
		p.performCommand("pet");
		assertEquals(NO_PERMISSION, last());
		assertNull(p.getOpenInventory());
		p.addAttachment(core, "pet.gui", true);
		p.performCommand("pet");
		assertEquals(PetGUI.NAME, p.getOpenInventory().getName());
	}

	@Test
	public void spawnReplacesPetOnlyWithPermission() {
		p.addAttachment(core, "pet.cat", true);
		p.addAttachment(core, "pet.dog", true);
		p.performCommand("pet cat");
		Entity cat = mobs.get(0);
		p.performCommand("pet dog");
		assertTrue(cat.isDead());
		assertEquals(EntityType.WOLF, ((CraftEntity) mobs.get(0)).getType());
		// Location has no equals, so this holds only while the wolf's Location is the same object
		// as Steve's.
		assertEquals(p.getLocation(), mobs.get(0).getLocation());
		assertEquals(SPAWNED, last());
		p.performCommand("pet zombie");
		assertEquals(NO_PERMISSION, last());
		// Without op or an attachment for pet.zombie, the dog must stay the only mob.
		assertEquals(1, mobs.size());
	}

	@Test
	public void clickingEachPetInMenuSpawnsIt() {
		p.setOp(true);
		for (int slot = 0; slot < 9; slot++) {
			p.performCommand("pet");
			InventoryClickEvent e = new InventoryClickEvent(p, p.getOpenInventory(), slot);
			server.getPluginManager().callEvent(e);
			assertTrue(e.isCancelled());
			assertNull(p.getOpenInventory());
			assertEquals(1, mobs.size());
			// EntityType lists the types in menu order: slot 3, Pigman, runs "pet pigman" and must
			// give PIG_ZOMBIE.
			assertEquals(EntityType.values()[slot], ((CraftEntity) mobs.get(0)).getType());
		}
	}

	@Test
	public void clearDespawnsPet() {
		// Op grants every pet permission, as hasPermission falls back to op without an attachment.
		p.setOp(true);
		p.performCommand("pet dog");
		p.performCommand("pet clear");
		assertTrue(mobs.isEmpty());
		assertTrue(core.petData.isEmpty());
		assertEquals("§8[§aPets§8] §cYour pet has been despawned!", last());
	}

	@Test
	public void reloadRereadsConfig() throws Exception {
		p.setOp(true);
		Files.write(config.toPath(), "Spawn-Message: '&bHello'\n".getBytes("UTF-8"));
		p.performCommand("pet reload");
		assertEquals("§8[§aPets§8] §aConfig reloaded!", last());
		p.performCommand("pet dog");
		// The &b written to the file is expected back as §b after the prefix.
		assertEquals("§8[§aPets§8] §bHello", last());
	}

	@Test
	public void listAndHelp() {
		p.performCommand("pet list");
		assertEquals("§2Creeper, Rabbit, Horse, PolarBear", last());
		p.performCommand("pet help");
		// Messages accumulate, so index 11 counts the pet list lines too.
		assertEquals("§7/pet reload - Reloads the Config  ", p.getMessages().get(11));
	}

	@Test
	public void leavingDespawnsPetAndStopsFollowing() {
		p.setOp(true);
		p.performCommand("pet dog");
		server.quit(p);
		assertTrue(mobs.isEmpty());
		tick(1);
		// Server.tick drops cancelled tasks after running them, so one tick must empty the list.
		assertTrue(server.getTasks().isEmpty());
	}

	@Test
	public void petFollowsOwner() {
		p.setOp(true);
		p.performCommand("pet dog");
		Entity dog = mobs.get(0);
		p.teleport(new Location(p.getWorld(), 60, 64, 0));
		p.setOnGround(false);
		tick(1);
		// Steve is 60 blocks off and airborne; one tick must set the dog's speed attribute to
		// Dog's 0.3 and move it nearer.
		assertEquals(0.3D, ((CraftEntity) dog).getHandle().getAttributeInstance(GenericAttributes.MOVEMENT_SPEED).getValue(), 0);
		double far = dog.getLocation().distance(p.getLocation());
		assertTrue(far < 60);
		tick(20);
		assertTrue(dog.getLocation().distance(p.getLocation()) < far);
		p.setOnGround(true);
		tick(20);
		assertTrue(dog.getLocation().distance(p.getLocation()) < 1);
		p.teleport(new Location(new World(), 0, 64, 0));
		tick(20);
		// Location.distance throws between worlds, so the dog's move to Steve's new world is
		// checked by world.
		assertEquals(p.getWorld(), dog.getWorld());
		p.performCommand("pet clear");
		tick(20);
		assertTrue(server.getTasks().isEmpty());
	}
}
