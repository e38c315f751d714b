// Stand-in for the Minecraft server: a mob that walks paths and has attributes.
package net.minecraft.server.v1_10_R1;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.craftbukkit.v1_10_R1.entity.CraftEntity;

public class EntityInsentient extends Entity {

	private final CraftEntity bukkitEntity;
	private final NavigationAbstract navigation = new NavigationAbstract(this);
	private final Map<String, AttributeInstance> attributes = new HashMap<String, AttributeInstance>();

	public EntityInsentient(CraftEntity bukkitEntity) {
		this.bukkitEntity = bukkitEntity;
	}

	public CraftEntity getBukkitEntity() {
		return bukkitEntity;
	}

	public NavigationAbstract getNavigation() {
		return navigation;
	}

	public AttributeInstance getAttributeInstance(String attribute) {
		// Creates a missing attribute valued 0; the real server gives null for unregistered ones.
		if (!attributes.containsKey(attribute)) {
			attributes.put(attribute, new AttributeInstance());
		}
		return attributes.get(attribute);
	}
}
