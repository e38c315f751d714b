/*
 * A pet that spawns as a pig zombie named Pigman, with speed 0.23.
 */
package me.ElneNix.Pets;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class Pigm extends EntityPet {

	public Pigm(Player owner) {
		super(owner, EntityType.PIG_ZOMBIE, "Pigman", 0.23D);
	}
}
