/*
 * A pet that spawns as a creeper named Creeper, with speed 0.25.
 */
package me.ElneNix.Pets;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class Creep extends EntityPet {

	public Creep(Player owner) {
		super(owner, EntityType.CREEPER, "Creeper", 0.25D);
	}
}
