// Stand-in for the Minecraft server: the wool colours in use.
package org.bukkit;

public enum DyeColor {
	WHITE, GRAY
}
