// Stand-in for the Minecraft server: a task run on the server's ticks.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

	private long wait;
	private long period;
	private boolean cancelled;

	/**
	 * Returns no BukkitTask, unlike Bukkit's.
	 */
	public void runTaskTimer(Plugin plugin, long delay, long period) {
		this.wait = delay;
		this.period = period;
		Bukkit.getServer().getTasks().add(this);
	}

	public void cancel() {
		cancelled = true;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void tick() {
		if (!cancelled && --wait < 0) {
			wait = period - 1;
			run();
		}
	}
}
