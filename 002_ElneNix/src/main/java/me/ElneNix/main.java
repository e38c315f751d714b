/*
 * Plugin entry point: on enable it builds the single help menu, then answers two commands, opening
 * that menu for /java when a player sends it and printing a short help card for /jh to any sender,
 * player or console alike.
 */
package me.ElneNix;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener{

	private menu m;
	
	public void onEnable(){
		m = new menu(this);
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		 // Console and command-block senders leave p null, so /java does nothing for them while
		 // /jh still answers.
		 Player p = sender instanceof Player ? (Player)sender : null;
		 if(cmd.getName().equalsIgnoreCase("java") && p != null){
			 m.show(p);
		 }
		 if (cmd.getName().equalsIgnoreCase("jh")){			 
			 sender.sendMessage("§7§m+--------------------------------------------------+");
		     sender.sendMessage("");
		     sender.sendMessage("§cJava Helper");
		     sender.sendMessage("");
		     sender.sendMessage("§8/java - Opens GUI");
		     sender.sendMessage("§8/jh - Opens Help Menu");
		     sender.sendMessage("");
		     sender.sendMessage("§7§m+--------------------------------------------------+");

		 }
		
		return false;
	}
        
}
