/*
 * A pet that spawns as a zombie named Zombie, with speed 0.23.
 */
package me.ElneNix.Pets;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class Zom extends EntityPet {

	public Zom(Player owner) {
		super(owner, EntityType.ZOMBIE, "Zombie", 0.23D);
	}
}
