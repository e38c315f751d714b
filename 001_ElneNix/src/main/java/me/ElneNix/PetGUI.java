/*
 * Builds, per instance, a nine-slot menu titled NAME whose slot i holds white wool named PETS[i]
 * in bold green with a click hint, and show opens that same inventory for a player. The click
 * listener matches this title and strips these names back into /pet arguments.
 */
package me.ElneNix;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.Wool;
import org.bukkit.plugin.Plugin;

public class PetGUI {

	public static final String NAME = "§8§lPet Menu";
	private static final String[] PETS = { "Cat", "Dog", "Zombie", "Pigman", "Skeleton", "Creeper", "Rabbit", "Horse",
			"PolarBear" };

	private Inventory inv = Bukkit.getServer().createInventory(null, 9, NAME);

	public PetGUI(Plugin p) {
		for (int i = 0; i < PETS.length; i++) {
			inv.setItem(i, createItem(DyeColor.WHITE, "§a§l" + PETS[i]));
		}
	}

	@SuppressWarnings("deprecation")
	private ItemStack createItem(DyeColor dc, String name) {
		ItemStack i = new Wool(dc).toItemStack(1);
		ItemMeta meta = i.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList("", "§7§oClick to spawn your pet!", ""));
		i.setItemMeta(meta);
		return i;
	}

	public void show(Player p) {
		p.openInventory(inv);
	}
}
