// Stand-in for the Minecraft server: its console, with one player online.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Unlike the server's launcher, arguments are plugin jar paths; a line starting with slash runs as
 * Steve, click, tick, move, op and entities act directly, and other lines go to the console.
 */
public class Main {

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = new Server(new File("plugins"));
		for (String jar : args) {
			server.loadPlugin(new File(jar));
		}
		Player player = server.join("Steve");
		System.out.println("Steve is online; quit ends.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
			String[] words = line.trim().split(" +");
			try {
				if (line.startsWith("/")) {
					player.performCommand(line.substring(1));
				} else if (words[0].equals("click") && player.getOpenInventory() == null) {
					System.out.println("No inventory is open.");
				} else if (words[0].equals("click")) {
					server.getPluginManager().callEvent(new InventoryClickEvent(player, player.getOpenInventory(), Integer.parseInt(words[1])));
				} else if (words[0].equals("tick")) {
					for (int i = Integer.parseInt(words[1]); i > 0; i--) {
						server.tick();
					}
				} else if (words[0].equals("move")) {
					player.teleport(new Location(player.getWorld(), Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])));
				} else if (words[0].equals("op")) {
					player.setOp(true);
				} else if (words[0].equals("entities")) {
					for (Entity entity : player.getWorld().getEntities()) {
						System.out.println(((CraftEntity) entity).getType() + " " + entity.getLocation());
					}
				} else if (!line.trim().isEmpty()) {
					server.dispatchCommand(server.getConsoleSender(), line.trim());
				}
			} catch (Exception e) {
				System.out.println("Error: " + e);
			}
		}
		server.quit(player);
	}
}
