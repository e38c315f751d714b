/*
 * Keeps one owner's pet mob: spawn creates it at the owner, records this pet in Core's petData
 * under the owner's name and passes mob and speed to petFollow; despawn removes both, and needs an
 * earlier spawn, as entity is null until then.
 */
package me.ElneNix.Pets;

import me.ElneNix.Core;
import me.ElneNix.Pet;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public abstract class EntityPet extends Pet {

	private Player owner;
	private EntityType type;
	private String name;
	private double speed;
	private Entity entity;

	public EntityPet(Player owner, EntityType type, String name, double speed) {
		this.owner = owner;
		this.type = type;
		this.name = name;
		this.speed = speed;
	}

	public void spawn() {
		entity = owner.getWorld().spawnEntity(owner.getLocation(), type);
		Core.getInstance().petData.put(owner.getName(), this);
		Core.getInstance().petFollow(owner, entity, speed);
	}

	public void despawn() {
		entity.remove();
		Core.getInstance().petData.remove(owner.getName());
	}

	public String getName() {
		return name;
	}
}
