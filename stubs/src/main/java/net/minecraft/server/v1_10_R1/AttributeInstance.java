// Stand-in for the Minecraft server: the value of one attribute of a mob.
package net.minecraft.server.v1_10_R1;

public class AttributeInstance {

	private double value;

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = value;
	}
}
