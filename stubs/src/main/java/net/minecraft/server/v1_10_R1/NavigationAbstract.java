// Stand-in for the Minecraft server: moves a mob along its path, a step each tick.
package net.minecraft.server.v1_10_R1;

import org.bukkit.Location;

public class NavigationAbstract {

	private final EntityInsentient entity;
	private PathEntity path;
	private double speed;

	NavigationAbstract(EntityInsentient entity) {
		this.entity = entity;
	}

	public PathEntity a(double x, double y, double z) {
		return new PathEntity(x, y, z);
	}

	public boolean a(PathEntity path, double speed) {
		this.path = path;
		this.speed = speed;
		return true;
	}

	public void a(double speed) {
		this.speed = speed;
	}

	/**
	 * Steps straight toward the target, speed times the attribute per tick; the server follows
	 * computed paths.
	 */
	public void tick() {
		if (path != null) {
			Location from = entity.getBukkitEntity().getLocation();
			double dx = path.x - from.getX(), dy = path.y - from.getY(), dz = path.z - from.getZ();
			double part = Math.min(1, speed * entity.getAttributeInstance(GenericAttributes.MOVEMENT_SPEED).getValue() / Math.sqrt(dx * dx + dy * dy + dz * dz));
			entity.getBukkitEntity().teleport(new Location(from.getWorld(), from.getX() + dx * part, from.getY() + dy * part, from.getZ() + dz * part));
		}
	}
}
