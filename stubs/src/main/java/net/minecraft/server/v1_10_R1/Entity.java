// Stand-in for the Minecraft server: the server's own entity behind a Bukkit one.
package net.minecraft.server.v1_10_R1;

public class Entity {
}
