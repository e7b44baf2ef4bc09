// Stand-in for Bukkit 1.8.
package org.bukkit;

public class World {
	private final String nome;

	public World(String nome) {
		this.nome = nome;
	}

	public String getName() {
		return nome;
	}
}
