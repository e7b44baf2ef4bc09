/*
 * Plugin entry point. On enable it writes the default config, registers the commands and listener,
 * then opens the database; on disable it closes that connection.
 */
package com.elmevik.setloja;

import com.elmevik.setloja.api.Config;
import com.elmevik.setloja.conexao.Conexao;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	@Override
	public void onEnable() {
		Config.cnf.saveDefaultConfig();
		new Register(this);
		Conexao.open();
	}
	@Override
	public void onDisable() {
		Conexao.close();
	}
	
	/**
	 * Returns the instance Bukkit loaded; Conexao uses it to find the data folder.
	 */
	public static Main getPlugin() {
		return getPlugin(Main.class);
	}

}
