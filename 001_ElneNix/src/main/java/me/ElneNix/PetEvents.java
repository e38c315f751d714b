/*
 * Turns a click on a named item in the pet menu into a /pet command: it cancels the click, closes
 * the menu and runs "pet" plus the name stripped of colour and lowercased, as "§a§lCat" to "pet
 * cat".
 */
package me.ElneNix;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class PetEvents implements Listener {

	@EventHandler
	public void onInventoryClickEvent(InventoryClickEvent e) {
		if (!e.getInventory().getName().equalsIgnoreCase(PetGUI.NAME)) return;
		if (e.getCurrentItem() == null || e.getCurrentItem().getItemMeta() == null || !e.getCurrentItem().getItemMeta().hasDisplayName()) return;
		Player p = (Player) e.getWhoClicked();
		e.setCancelled(true);
		p.closeInventory();
		p.performCommand("pet " + ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName()).toLowerCase());
	}
}
