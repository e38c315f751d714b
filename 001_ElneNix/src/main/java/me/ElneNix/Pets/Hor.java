/*
 * A pet that spawns as a horse named Horse, with speed 0.25.
 */
package me.ElneNix.Pets;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class Hor extends EntityPet {

	public Hor(Player owner) {
		super(owner, EntityType.HORSE, "Horse", 0.25D);
	}
}
