// Stand-in for the Minecraft server: a class with event methods.
package org.bukkit.event;

public interface Listener {
}
