// Stand-in for the Minecraft server: a path to a point.
package net.minecraft.server.v1_10_R1;

public class PathEntity {

	final double x, y, z;

	PathEntity(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
