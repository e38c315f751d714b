// Stand-in for the Minecraft server: the one world and its mobs.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_10_R1.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class World {

	private final List<Entity> entities = new ArrayList<Entity>();

	/**
	 * This is the live list here; Bukkit returns a new copy on each call.
	 */
	public List<Entity> getEntities() {
		return entities;
	}

	public Entity spawnEntity(Location location, EntityType type) {
		Entity entity = new CraftEntity(location, type);
		entities.add(entity);
		return entity;
	}
}
