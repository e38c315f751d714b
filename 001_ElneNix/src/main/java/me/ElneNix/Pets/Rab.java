/*
 * A pet that spawns as a rabbit named Rabbit, with speed 0.3.
 */
package me.ElneNix.Pets;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class Rab extends EntityPet {

	public Rab(Player owner) {
		super(owner, EntityType.RABBIT, "Rabbit", 0.3D);
	}
}
