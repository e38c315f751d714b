/*
 * A pet that spawns as a skeleton named Skeleton, with speed 0.25.
 */
package me.ElneNix.Pets;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class Skel extends EntityPet {

	public Skel(Player owner) {
		super(owner, EntityType.SKELETON, "Skeleton", 0.25D);
	}
}
