/*
 * Builds one 18-slot chest menu of six wool items, each labelled with a tutorial topic, and
 * answers clicks on it with chat instructions. The constructor places the items and registers the
 * click listener with the owning plugin, so show only has to open the prepared inventory. Every
 * player is shown the same Inventory object. The click handler recognises that menu by its title,
 * then picks a topic by a substring of the clicked item's display name, sends the matching lines
 * and closes the menu.
 */
package me.ElneNix;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.Wool;
import org.bukkit.plugin.Plugin;

public class menu implements Listener{

	/**
	 * Eighteen slots make two rows of nine, and only slots 0 to 5 in the first row get items; with
	 * a null holder the menu belongs to no block or entity, so the click handler can only
	 * recognise it by title.
	 */
	private Inventory inv = Bukkit.getServer().createInventory(null, 18, "§8§lJava Helper");
	/**
	 * Field initialisers run in declaration order before the constructor body, so every item
	 * exists by the time it is placed; gray marks the code-sample topic and white the others.
	 */
	private ItemStack pr = createItem(DyeColor.WHITE, "§c§lCreating a Project");
	private ItemStack pa = createItem(DyeColor.WHITE, "§c§lCreating a Package");
	private ItemStack cl = createItem(DyeColor.WHITE, "§c§lCreating a Class");
	private ItemStack mess = createItem(DyeColor.GRAY, "§c§lMessaging Method");
	private ItemStack ex = createItem(DyeColor.WHITE, "§c§lExporting a Package");
	private ItemStack yml = createItem(DyeColor.WHITE, "§c§lPlugin.yml");

	public menu(Plugin p){
		
		// The slot order here sets the left-to-right order players see in the top row.
		inv.setItem(0, pr);
		inv.setItem(1, pa);
		inv.setItem(2, cl);
		inv.setItem(3, mess);
		inv.setItem(4, ex);
		inv.setItem(5, yml);

		// Each menu instance registers its own click handler, and main creates exactly one.
		Bukkit.getServer().getPluginManager().registerEvents(this, p);
	}

	/**
	 * Builds one wool block of the given colour, named with the topic title and with lore that
	 * repeats the title lowercased between fixed lines, e.g. "§c§lCreating a Class" gives the lore
	 * line "§c§lcreating a class", the colour codes being lowercase already; the suppression
	 * covers the deprecated Wool material-data class.
	 */
	@SuppressWarnings("deprecation")
	private ItemStack createItem(DyeColor dc, String name){
		ItemStack i = new Wool(dc).toItemStack(1);
		ItemMeta meta = i.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList("", "§7§oDevAuthor has developed / coded", name.toLowerCase(), "§7§oTo help you understand more!", ""));
		i.setItemMeta(meta);
		return i;

	}

	/**
	 * All viewers share this inventory, so any change to it would show for everyone; the click
	 * handler cancels every click in it to keep it as built.
	 */
	public void show(Player p){
		p.openInventory(inv);
	}
       

	@EventHandler
	public void onInventoryClickEvent(InventoryClickEvent e){
		// Matching is by title and ignores case, so any inventory with the same title is handled
		// too; getInventory gives the view's top inventory, so clicks in the player's own slots
		// while the menu is open also pass here.
		if(!e.getInventory().getName().equalsIgnoreCase(inv.getName())) return;
		// Cancelling first stops items being taken or placed even when the click lands on an empty
		// slot or an unnamed item.
		e.setCancelled(true);
		// Empty slots yield no item or no meta, and these returns keep the display-name calls
		// below from failing.
		if(e.getCurrentItem() == null || e.getCurrentItem().getItemMeta() == null) return;
		if(!e.getCurrentItem().getItemMeta().hasDisplayName()) return;
		// The branches are independent ifs, but each phrase occurs in exactly one of the six menu
		// titles, so a click on a menu item sends one topic.
		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("Creating a Project")){
			e.setCancelled(true);
			e.getWhoClicked().sendMessage("§7§m+--------------------------------------------------+");
			e.getWhoClicked().sendMessage("§8First go to the to left hand corrner of Eclipse and press file");
			e.getWhoClicked().sendMessage("§8Go down to the tab New");
			e.getWhoClicked().sendMessage("§8Then go over to and click §cNew Project");
			e.getWhoClicked().sendMessage("§8Name your project what ever you want the press finish");
			e.getWhoClicked().sendMessage("§7§m+--------------------------------------------------+");
			// Every branch ends by closing the menu, so one click shows one topic in chat.
			e.getWhoClicked().closeInventory();
		}
		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("Creating a Package")){
			e.setCancelled(true);
			e.getWhoClicked().sendMessage("§7§m+--------------------------------------------------+");
			e.getWhoClicked().sendMessage("§8Right click your project");
			e.getWhoClicked().sendMessage("§8Go up to New");
			e.getWhoClicked().sendMessage("§8Then go over and down and click §cPackage");
			e.getWhoClicked().sendMessage("§8Name your package §c|me.<name>|<name> = Your IGN");
			e.getWhoClicked().sendMessage("§8Then click finish");
			e.getWhoClicked().sendMessage("§7§m+--------------------------------------------------+");
			e.getWhoClicked().closeInventory();
		}
		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("Creating a Class")){
			e.setCancelled(true);
			e.getWhoClicked().sendMessage("§7§m+--------------------------------------------------+");
			e.getWhoClicked().sendMessage("§8Right click your project");
			e.getWhoClicked().sendMessage("§8Go up to New");
			e.getWhoClicked().sendMessage("§8Then go over and down and click §cClass");
			e.getWhoClicked().sendMessage("§8Name your class whatever you like");
			e.getWhoClicked().sendMessage("§8Then click finish");
			e.getWhoClicked().sendMessage("§7§m+--------------------------------------------------+");
			e.getWhoClicked().closeInventory();
		}
		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("Messaging Method")){
			e.setCancelled(true);
			e.getWhoClicked().sendMessage("§7§m+--------------------------------------------------+");
			// The sample class is printed line by line, keywords in one colour and identifiers in
			// another, with no indentation.
			e.getWhoClicked().sendMessage("§5package §8me.<name>");
			e.getWhoClicked().sendMessage("");
			e.getWhoClicked().sendMessage("§5public class §8main §5extends §8JavaPlugin{");
			e.getWhoClicked().sendMessage("");
			e.getWhoClicked().sendMessage("§5public void §8onEnable(){");
			e.getWhoClicked().sendMessage("§8Bukkit.getServer().getPluginManager().registerEvents(this, this);");
			e.getWhoClicked().sendMessage("§a// ^ Just In Case!");
			e.getWhoClicked().sendMessage("§8}");
			e.getWhoClicked().sendMessage("");
			e.getWhoClicked().sendMessage("§5public boolean §8onCommand(CommandSender sender, Command cmd, String label, String[] args){");
			e.getWhoClicked().sendMessage("");
			e.getWhoClicked().sendMessage("§5if§8(cmd.getName().equalsIgnoreCase('hello')) {");
			e.getWhoClicked().sendMessage("§8sender.sendMessage('This is Sample Server!');");
			e.getWhoClicked().sendMessage("§a// ^ The message can be whatever you  want");
			e.getWhoClicked().sendMessage("§8}");
			e.getWhoClicked().sendMessage("§8}");
			e.getWhoClicked().sendMessage("§8}");
			e.getWhoClicked().sendMessage("§7§m+--------------------------------------------------+");
			e.getWhoClicked().sendMessage("§a// Here is a Link to GitHub if you want to use that");
			e.getWhoClicked().sendMessage("§cLink:");
			e.getWhoClicked().sendMessage("§8https://git.example/DevAuthor/Messaging-Method/blob/master/Messaging%20Method");
			e.getWhoClicked().sendMessage("§7§m+--------------------------------------------------+");
			e.getWhoClicked().closeInventory();
		}
		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("Exporting a Package")){
			e.setCancelled(true);
			e.getWhoClicked().sendMessage("§7§m+--------------------------------------------------+");
			e.getWhoClicked().sendMessage("§8Right click your project");
			e.getWhoClicked().sendMessage("§8Go down to export");
			e.getWhoClicked().sendMessage("§8Then find and click §cJar §8File under the heading Java");
			e.getWhoClicked().sendMessage("§8Then go down where is says");
			e.getWhoClicked().sendMessage("§8Jar File;");
			e.getWhoClicked().sendMessage("§8And at the end of the bar type your §c<Package Name>.jar");
			e.getWhoClicked().sendMessage("§8Then click finish");
			e.getWhoClicked().sendMessage("§7§m+--------------------------------------------------+");
			e.getWhoClicked().closeInventory();
		}
		// The plugin.yml template sent here declares a hello command, the same name the messaging
		// sample's onCommand checks for.
		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("Plugin.yml")){
			e.setCancelled(true);
			e.getWhoClicked().sendMessage("§7§m+--------------------------------------------------+");
			e.getWhoClicked().sendMessage("§8Right click your project");
			e.getWhoClicked().sendMessage("§8Then right click your folder that says §c'src'");
			e.getWhoClicked().sendMessage("§8Go up to new");
			e.getWhoClicked().sendMessage("§8Then go over and down and click §cFile");
			e.getWhoClicked().sendMessage("§8Name the file plugin.yml");
			e.getWhoClicked().sendMessage("§a// Here is what it should look like inside the file and save after you done");
			e.getWhoClicked().sendMessage("§7§m+--------------------------------------------------+");
			e.getWhoClicked().sendMessage("§8name: <Package Name>");
			e.getWhoClicked().sendMessage("§8main: me.<name>.main");
			e.getWhoClicked().sendMessage("§8version: 1.0");
			e.getWhoClicked().sendMessage("§8author: <name>");
			e.getWhoClicked().sendMessage("§8commands:");
			// The leading spaces in these lines mirror the YAML nesting of commands, hello and
			// description.
			e.getWhoClicked().sendMessage("  §8hello:");
			e.getWhoClicked().sendMessage("    §8description: 'Main Command'");
			e.getWhoClicked().sendMessage("§7§m+--------------------------------------------------+");
			e.getWhoClicked().closeInventory();
		}
	}




}
