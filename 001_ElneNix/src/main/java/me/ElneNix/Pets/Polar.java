/*
 * A pet that spawns as a polar bear named PolarBear, with speed 0.25.
 */
package me.ElneNix.Pets;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class Polar extends EntityPet {

	public Polar(Player owner) {
		super(owner, EntityType.POLAR_BEAR, "PolarBear", 0.25D);
	}
}
