// Stand-in for the Minecraft server: chat colour codes.
package org.bukkit;

public enum ChatColor {

	/**
	 * Only GREEN here; Bukkit defines all colours.
	 */
	GREEN('a');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "§" + code;
	}

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return textToTranslate.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-orA-FK-OR])", "§");
	}

	public static String stripColor(String input) {
		return input.replaceAll("§[0-9a-fk-orA-FK-OR]", "");
	}
}
