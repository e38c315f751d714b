// Stand-in for the Minecraft server: an entity's place and life.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {

	private Location location;
	private boolean dead;

	public Entity(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public boolean isDead() {
		return dead;
	}

	/**
	 * Bukkit also counts unloaded entities invalid; here only death does.
	 */
	public boolean isValid() {
		return !dead;
	}

	public void remove() {
		dead = true;
		getWorld().getEntities().remove(this);
	}
}
