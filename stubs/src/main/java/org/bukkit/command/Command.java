// Stand-in for Bukkit 1.8.
package org.bukkit.command;

/**
 * Concrete here; Bukkit's Command is abstract.
 */
public class Command {
	private final String nome;
	private CommandExecutor executor;

	public Command(String nome) {
		this.nome = nome;
	}

	public String getName() {
		return nome;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		return executor != null && executor.onCommand(sender, this, label, args);
	}
}
