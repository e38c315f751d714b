/*
 * A pet that spawns as a wolf named Dog, with speed 0.3.
 */
package me.ElneNix.Pets;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class Dog extends EntityPet {

	public Dog(Player owner) {
		super(owner, EntityType.WOLF, "Dog", 0.3D);
	}
}
