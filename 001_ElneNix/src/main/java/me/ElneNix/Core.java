/*
 * Runs the pets plugin. On enable it registers itself and PetEvents as listeners, builds the
 * PetGUI and writes default config values to disk. The /pet command either opens the GUI or, by
 * its first argument, checks a per-pet permission, despawns the sender's current pet found in
 * petData by player name and spawns a new one. A quitting player's pet is despawned the same way.
 * petFollow starts a repeating task for one pet that steers it toward its owner, teleports it when
 * it is far away, and sets its movement speed.
 */
package me.ElneNix;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import me.ElneNix.Pets.Cat;
import me.ElneNix.Pets.Creep;
import me.ElneNix.Pets.Dog;
import me.ElneNix.Pets.Hor;
import me.ElneNix.Pets.Pigm;
import me.ElneNix.Pets.Polar;
import me.ElneNix.Pets.Rab;
import me.ElneNix.Pets.Skel;
import me.ElneNix.Pets.Zom;

import net.minecraft.server.v1_10_R1.AttributeInstance;
import net.minecraft.server.v1_10_R1.EntityInsentient;
import net.minecraft.server.v1_10_R1.GenericAttributes;
import net.minecraft.server.v1_10_R1.PathEntity;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Serves as both the plugin main class and a listener, so onEnable can register this same object
 * to receive PlayerQuitEvent.
 */
public class Core extends JavaPlugin implements Listener {

	/**
	 * Assigned in onEnable; getInstance returns null before that point.
	 */
	private static Core instance;
	FileConfiguration config;
	File cfile;
	private PetGUI gui;

	/**
	 * Read and colour-translated once, when the plugin object is constructed, so /pet reload
	 * leaves this prefix unchanged while the other messages are re-read on every use.
	 */
	private String prefix = ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Prefix"));

	/**
	 * Current pet per player, keyed by player name; a missing key or a null value means the player
	 * has no pet to despawn.
	 */
	public Map<String, Pet> petData = new HashMap<String, Pet>();

	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(this, this);

		instance = this;
		this.registerEvents();
		this.gui = new PetGUI(this);

		// copyDefaults fills in any keys missing from the file with the bundled defaults, and
		// saveConfig writes the result, so the message keys read by onCommand exist on disk.
		this.config = this.getConfig();
		this.config.options().copyDefaults(true);
		this.saveConfig();

		cfile = new File(getDataFolder(), "config.yml");

	}

	public void registerEvents() {
		PluginManager pm = Bukkit.getServer().getPluginManager();
		// PetEvents is registered as its own listener, separate from this class's quit handler.
		pm.registerEvents(new PetEvents(), this);
	}

	/**
	 * Despawns the leaving player's pet, so a pet is not left in the world without an owner.
	 */
	@EventHandler
	public void onLeave(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		if (petData.get(p.getName()) != null) {
			petData.get(p.getName()).despawn();
		}
	}

	public static Core getInstance() {
		return instance;
	}

	/**
	 * Every denied or unmatched case returns false, and Bukkit then sends the command's usage text
	 * from plugin.yml in addition to any message sent here.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (!(sender instanceof Player)) {
			sender.sendMessage(this.prefix + "§cOnly players can use this command!");
			return false;
		}
		Player p = (Player) sender;

		// The command name is compared case-insensitively, as are the subcommands below.
		if (cmd.getName().equalsIgnoreCase("pet")) {
			if (args.length == 0) {
				if (!sender.hasPermission("pet.gui")) {
					sender.sendMessage(
							ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("No-Permission")));
					return false;
				}
				gui.show(p);
				return true;
			}

			// Only args[0] is examined and any further arguments are ignored. For example, "/pet
			// Dog extra" spawns a dog, while an unknown word such as "/pet fish" falls through to
			// the final return false.
			if (args.length >= 1) {
				if (args[0].equalsIgnoreCase("cat")) {
					if (!sender.hasPermission("pet.cat")) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								this.getConfig().getString("No-Permission")));
						return false;
					}
					// The old pet is despawned before the new one is spawned, so a player never
					// has two pets at once.
					if (petData.get(p.getName()) != null) {
						petData.get(p.getName()).despawn();
					}
					Cat catPet = new Cat(p);
					catPet.spawn();
					sender.sendMessage(this.prefix + ChatColor.translateAlternateColorCodes('&',
							this.getConfig().getString("Spawn-Message")));
					return true;
				}

				if (args[0].equalsIgnoreCase("dog")) {
					if (!sender.hasPermission("pet.dog")) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								this.getConfig().getString("No-Permission")));
						return false;
					}
					if (petData.get(p.getName()) != null) {
						petData.get(p.getName()).despawn();
					}
					Dog dogPet = new Dog(p);
					dogPet.spawn();
					sender.sendMessage(this.prefix + ChatColor.translateAlternateColorCodes('&',
							this.getConfig().getString("Spawn-Message")));
					return true;
				}

				if (args[0].equalsIgnoreCase("zombie")) {
					if (!sender.hasPermission("pet.zombie")) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								this.getConfig().getString("No-Permission")));
						return false;
					}
					if (petData.get(p.getName()) != null) {
						petData.get(p.getName()).despawn();
					}
					Zom zombiePet = new Zom(p);
					zombiePet.spawn();
					sender.sendMessage(this.prefix + ChatColor.translateAlternateColorCodes('&',
							this.getConfig().getString("Spawn-Message")));
					return true;
				}

				if (args[0].equalsIgnoreCase("pigman")) {
					if (!sender.hasPermission("pet.pigman")) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								this.getConfig().getString("No-Permission")));
						return false;
					}
					if (petData.get(p.getName()) != null) {
						petData.get(p.getName()).despawn();
					}
					Pigm pigmPet = new Pigm(p);
					pigmPet.spawn();
					sender.sendMessage(this.prefix + ChatColor.translateAlternateColorCodes('&',
							this.getConfig().getString("Spawn-Message")));
					return true;
				}

				if (args[0].equalsIgnoreCase("skeleton")) {
					if (!sender.hasPermission("pet.skeleton")) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								this.getConfig().getString("No-Permission")));
						return false;
					}
					if (petData.get(p.getName()) != null) {
						petData.get(p.getName()).despawn();
					}
					Skel skelPet = new Skel(p);
					skelPet.spawn();
					sender.sendMessage(this.prefix + ChatColor.translateAlternateColorCodes('&',
							this.getConfig().getString("Spawn-Message")));
					return true;
				}

				if (args[0].equalsIgnoreCase("creeper")) {
					if (!sender.hasPermission("pet.creeper")) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								this.getConfig().getString("No-Permission")));
						return false;
					}
					if (petData.get(p.getName()) != null) {
						petData.get(p.getName()).despawn();
					}
					Creep creepPet = new Creep(p);
					creepPet.spawn();
					sender.sendMessage(this.prefix + ChatColor.translateAlternateColorCodes('&',
							this.getConfig().getString("Spawn-Message")));

					return true;
				}

				if (args[0].equalsIgnoreCase("rabbit")) {
					if (!sender.hasPermission("pet.rabbit")) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								this.getConfig().getString("No-Permission")));
						return false;
					}
					if (petData.get(p.getName()) != null) {
						petData.get(p.getName()).despawn();
					}
					Rab rabPet = new Rab(p);
					rabPet.spawn();
					sender.sendMessage(this.prefix + ChatColor.translateAlternateColorCodes('&',
							this.getConfig().getString("Spawn-Message")));
					return true;
				}

				if (args[0].equalsIgnoreCase("horse")) {
					if (!sender.hasPermission("pet.horse")) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								this.getConfig().getString("No-Permission")));
						return false;
					}
					if (petData.get(p.getName()) != null) {
						petData.get(p.getName()).despawn();
					}
					Hor horPet = new Hor(p);
					horPet.spawn();
					sender.sendMessage(this.prefix + ChatColor.translateAlternateColorCodes('&',
							this.getConfig().getString("Spawn-Message")));
					return true;
				}

				if (args[0].equalsIgnoreCase("polarbear")) {
					if (!sender.hasPermission("pet.polarbear")) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								this.getConfig().getString("No-Permission")));
						return false;
					}
					if (petData.get(p.getName()) != null) {
						petData.get(p.getName()).despawn();
					}
					Polar polarPet = new Polar(p);
					polarPet.spawn();
					sender.sendMessage(this.prefix + ChatColor.translateAlternateColorCodes('&',
							this.getConfig().getString("Spawn-Message")));
					return true;
				}

				// The despawn message is sent even when the player had no pet to remove.
				if (args[0].equalsIgnoreCase("clear")) {

					if (!sender.hasPermission("pet.clear")) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								this.getConfig().getString("No-Permission")));
						return false;
					}
					if (petData.get(p.getName()) != null) {
						petData.get(p.getName()).despawn();
					}
					sender.sendMessage(this.prefix + ChatColor.translateAlternateColorCodes('&',
							this.getConfig().getString("Despawn-Message")));
					return true;
				}
				// reloadConfig re-reads config.yml from disk; later getConfig() calls see the new
				// messages, but the prefix keeps the value it had at construction.
				if (args[0].equalsIgnoreCase("reload")) {
					if (!sender.hasPermission("pet.reload")) {
						sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
								this.getConfig().getString("No-Permission")));
						return false;
					}
					reloadConfig();
					sender.sendMessage(this.prefix + ChatColor.GREEN + "Config reloaded!");
					return true;
				}
				
				// Unlike the other subcommands, list and help have no permission check.
				if (args[0].equalsIgnoreCase("list")) {
					sender.sendMessage(this.prefix + "§aPets: §2Cat, Dog, Zombie, Pigman, Skeleton,");
					sender.sendMessage("§2Creeper, Rabbit, Horse, PolarBear");
					return true;
				}
				
				if (args[0].equalsIgnoreCase("help")) {
					
					sender.sendMessage("§7--------------------------------");
					sender.sendMessage("§7                             ");
					sender.sendMessage("§cPet Menu                     ");
					sender.sendMessage("§7                             ");
					sender.sendMessage("§7/pet - Opens the Pet GUI       ");
					sender.sendMessage("§7/pet help - Opens the Help Menu  ");
					sender.sendMessage("§7/pet list - Lists all the pets  ");
					sender.sendMessage("§7/pet <name> - Spawns a Pet  ");
					sender.sendMessage("§7/pet clear - Despawns a Pet  ");
					sender.sendMessage("§7/pet reload - Reloads the Config  ");
					sender.sendMessage("§7                             ");
					sender.sendMessage("§7--------------------------------");
					return true;
					
				}
			}
		}
		return false;
	}

	/**
	 * Precondition: the pet's server handle must be an EntityInsentient, or the casts in run throw
	 * on the first tick. The speed argument is written directly as the movement-speed attribute
	 * value.
	 */
	public void petFollow(Player player, final Entity pet, final double speed) {
		// The task starts immediately and repeats every 20 ticks, which is about once per second
		// at the normal tick rate.
		new BukkitRunnable() {
			public void run() {
				// Stops the repeating task permanently once the pet is removed or dead, or once
				// the owner logs off.
				if (!pet.isValid() || !player.isOnline()) {
					cancel();
					return;
				}
				net.minecraft.server.v1_10_R1.Entity petf = ((CraftEntity) pet).getHandle();
				Location targetLocation = player.getLocation();
				// Targets a point one block off the player on both X and Z, so the pet aims beside
				// its owner rather than at the owner's exact position.
				PathEntity path = ((EntityInsentient) petf).getNavigation().a(targetLocation.getX() + 1.0D,
						targetLocation.getY(), targetLocation.getZ() + 1.0D);
				if (path != null) {
					((EntityInsentient) petf).getNavigation().a(path, 1.0D);
					((EntityInsentient) petf).getNavigation().a(2.0D);
				}
				// A pet in a different world gets Integer.MAX_VALUE, which always passes the
				// distance check below. The cast truncates the distance, so 12.7 blocks becomes
				// 12.
				int distance = pet.getWorld().equals(player.getWorld())
						? (int) player.getLocation().distance(pet.getLocation()) : Integer.MAX_VALUE;
				// Teleports only when the distance exceeds 10 and the player is on the ground. For
				// example, a truncated distance of 10 (such as 10.9 blocks) does not teleport, but
				// 11 does. The ground check avoids dropping the pet at a mid-air position.
				if ((distance > 10) && (!pet.isDead()) && (player.isOnGround())) {
					pet.teleport(player.getLocation());
				}
				// The speed is written on every run, so it is re-applied even if something else
				// changes the attribute in between.
				AttributeInstance attributes = ((EntityInsentient) petf)
						.getAttributeInstance(GenericAttributes.MOVEMENT_SPEED);
				attributes.setValue(speed);
			}
		}.runTaskTimer(Core.this, 0L, 20L);
	}
}
