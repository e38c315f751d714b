// Stand-in for the Minecraft server: the mobs that pets are.
package org.bukkit.entity;

public enum EntityType {
	/**
	 * Only pet mobs appear here, in PetGUI's slot order; Bukkit's enum has many more, in another
	 * order.
	 */
	OCELOT, WOLF, ZOMBIE, PIG_ZOMBIE, SKELETON, CREEPER, RABBIT, HORSE, POLAR_BEAR
}
