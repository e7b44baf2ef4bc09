// Stand-in for Bukkit 1.8.
package org.bukkit.scheduler;

/**
 * Only cancel; Bukkit's task also has getTaskId and getOwner.
 */
public class BukkitTask {
	Runnable tarefa;
	long proximo, periodo;
	boolean cancelada;

	public void cancel() {
		cancelada = true;
	}
}
