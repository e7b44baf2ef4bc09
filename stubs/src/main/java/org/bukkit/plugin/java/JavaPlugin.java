// Stand-in for Bukkit 1.8.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> classe) {
		return classe.cast(Bukkit.getServer().plugin);
	}

	public File getDataFolder() {
		return Bukkit.getServer().pasta;
	}

	public Command getCommand(String nome) {
		return Bukkit.getServer().comandos.get(nome);
	}

	// writes the config.yml shipped in the plugin when the data folder has none
	public void saveDefaultConfig() {
		File arquivo = new File(getDataFolder(), "config.yml");
		if (!arquivo.exists()) {
			getDataFolder().mkdirs();
			try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
				Files.copy(in, arquivo.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public FileConfiguration getConfig() {
		// Unlike Bukkit, no jar defaults are attached, so keys missing from the file read as null,
		// false or 0.
		if (config == null)
			config = new FileConfiguration(new File(getDataFolder(), "config.yml"));
		return config;
	}
}
