/*
 * Shares one instance, cnf, over the plugin's config.yml: saveDefaultConfig writes the shipped
 * copy when absent and loads it, and each getter forwards its path unchanged.
 */
package com.elmevik.setloja.api;

import com.elmevik.setloja.Main;

public class Config {
	public static Config cnf = new Config();
	
	public void saveDefaultConfig() {
		Main.getPlugin().saveDefaultConfig();
		Main.getPlugin().getConfig();
	}
	public String getString(String path) {
		return Main.getPlugin().getConfig().getString(path);
	}
	public boolean getBoolean(String path) {
		return Main.getPlugin().getConfig().getBoolean(path);
	}
	public int getInt(String path) {
		return Main.getPlugin().getConfig().getInt(path);
	}
}
