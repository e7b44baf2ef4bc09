// Stand-in for Bukkit 1.8.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<?, ?> valores;

	public FileConfiguration(File arquivo) {
		// A missing file throws here, where Bukkit's loader gives an empty configuration.
		try (InputStream in = new FileInputStream(arquivo)) {
			valores = new Yaml().load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private Object get(String path) {
		Object valor = valores;
		for (String parte : path.split("\\."))
			valor = valor instanceof Map ? ((Map<?, ?>) valor).get(parte) : null;
		return valor;
	}

	public String getString(String path) {
		Object valor = get(path);
		return valor == null ? null : valor.toString();
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public int getInt(String path) {
		Object valor = get(path);
		return valor instanceof Number ? ((Number) valor).intValue() : 0;
	}
}
