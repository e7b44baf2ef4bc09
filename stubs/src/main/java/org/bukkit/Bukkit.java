// Stand-in for Bukkit 1.8.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static World getWorld(String nome) {
		// Only the one world; Bukkit finds any loaded world.
		return server.mundo.getName().equals(nome) ? server.mundo : null;
	}

	public static CommandSender getConsoleSender() {
		return server.console;
	}

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}
}
