/*
 * A pet that spawns as an ocelot named Cat, with speed 0.3.
 */
package me.ElneNix.Pets;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class Cat extends EntityPet {

	public Cat(Player owner) {
		super(owner, EntityType.OCELOT, "Cat", 0.3D);
	}
}
