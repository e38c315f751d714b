// Stand-in for the Minecraft server: the names of mob attributes.
package net.minecraft.server.v1_10_R1;

public class GenericAttributes {

	/**
	 * Here this is a name string; in the server it is an IAttribute object.
	 */
	public static final String MOVEMENT_SPEED = "generic.movementSpeed";
}
