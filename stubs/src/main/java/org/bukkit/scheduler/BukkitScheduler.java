// Stand-in for Bukkit 1.8.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final List<BukkitTask> tarefas = new ArrayList<>();
	private long tick;

	// delay 0 runs on the next tick, as in Bukkit
	public BukkitTask runTaskTimer(JavaPlugin plugin, Runnable tarefa, long delay, long period) {
		BukkitTask task = new BukkitTask();
		task.tarefa = tarefa;
		task.proximo = tick + Math.max(delay, 1);
		task.periodo = Math.max(period, 1);
		tarefas.add(task);
		return task;
	}

	public void tick() {
		tick++;
		for (BukkitTask task : new ArrayList<>(tarefas)) {
			if (!task.cancelada && task.proximo <= tick) {
				task.proximo += task.periodo;
				task.tarefa.run();
			}
		}
		tarefas.removeIf(task -> task.cancelada);
	}
}
