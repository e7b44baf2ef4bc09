/*
 * Binds the "setloja" and "loja" commands to Comando executors and registers the PlayerMove
 * listener, all from the constructor.
 */
package com.elmevik.setloja;

import com.elmevik.setloja.utils.PlayerMove;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Register {
	JavaPlugin plugin;
	public Register(JavaPlugin plugin) {
		this.plugin = plugin;
		load();
	}
	
	public void load() {
		
		
		comandos("setloja", new Comando());
		comandos("loja", new Comando());
		
		
		eventos(new PlayerMove());
		
	}
	void comandos(String comando, CommandExecutor classe) {
		// getCommand returns null for a name the plugin does not declare, so each name used here
		// must exist in plugin.yml.
		plugin.getCommand(comando).setExecutor(classe);
	}
	
	void eventos(Listener classe) {
		Bukkit.getPluginManager().registerEvents(classe, plugin);
	}

}
