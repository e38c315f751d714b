// Stand-in for the Minecraft server: a mob, with the server's own entity behind it.
package org.bukkit.craftbukkit.v1_10_R1.entity;

import net.minecraft.server.v1_10_R1.EntityInsentient;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class CraftEntity extends Entity {

	private final EntityType type;
	private final EntityInsentient handle = new EntityInsentient(this);

	public CraftEntity(Location location, EntityType type) {
		super(location);
		this.type = type;
	}

	public EntityType getType() {
		return type;
	}

	public EntityInsentient getHandle() {
		return handle;
	}
}
