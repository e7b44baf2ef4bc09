// Stand-in for Bukkit 1.8: what a player is sent prints with its name in front.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	public final Set<String> permissoes = new HashSet<>();
	private final String nome;
	private Location local;
	private boolean op;

	public Player(String nome, Location local) {
		this.nome = nome;
		this.local = local;
	}

	public String getName() {
		return nome;
	}

	public Location getLocation() {
		return local;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	// an op has every node, as on a server with no permissions plugin
	public boolean hasPermission(String node) {
		return op || permissoes.contains(node);
	}

	public void sendMessage(String mensagem) {
		Bukkit.getServer().saida.println(nome + ": " + mensagem);
	}

	public void playSound(Location local, Sound som, float volume, float pitch) {
		sendMessage("(som " + som + ")");
	}

	public boolean teleport(Location local) {
		// Fires no teleport event, unlike Bukkit.
		this.local = local;
		return true;
	}
}
