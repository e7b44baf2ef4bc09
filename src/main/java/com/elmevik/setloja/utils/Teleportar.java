/*
 * Keeps pending delayed teleports in a static map with one entry per player, which PlayerMove also
 * reads. The constructor records the start position and registers the instance, replacing any
 * earlier entry. run() then starts a once-per-second countdown that teleports at zero. Removing
 * the entry makes the countdown stop on its next tick.
 */
package com.elmevik.setloja.utils;

import com.elmevik.setloja.Main;
import com.elmevik.setloja.api.Config;
import com.elmevik.setloja.metodos.Msg;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitTask;

public class Teleportar {

	public static HashMap<Player, Teleportar> jogadores = new HashMap<Player, Teleportar>();
	public Player p;
	public Location to, from;
	public BukkitTask task;
	
	public Teleportar(Player p, Location to) {
		this.p = p;
		this.to = to;
		from = p.getLocation();
		jogadores.put(p, this);
	}
	
	public static boolean contains(Player p) {
		if(jogadores.containsKey(p))
			return true;
		return false;
	}
	
	public static void remove(Player p) {
		if(contains(p))
			jogadores.remove(p);
	}
	
	/**
	 * Repeat calls do nothing while a task exists, so each instance runs at most one countdown.
	 */
	public void run() {
		if(task == null) {
			// Countdown ticking once per second (20 ticks) until the teleport happens
			task = Bukkit.getServer().getScheduler().runTaskTimer(Main.getPlugin(), new Runnable() {
				int tempo = Config.cnf.getInt("Configuracao.Cooldown.Tempo");
				@Override
				public void run() {
					if(!contains(p)) {
						task.cancel();
						return;
					}
					
					// Values above 5 show no message. With tempo 3, the ticks show 3, 2 and 1,
					// then teleport about three seconds after start.
					if(tempo >= 2 && tempo <= 5)
						p.sendMessage(Msg.prefix + Msg.getMessage("Teleportando").replaceAll("%tempo%", tempo+""));
					
					if(tempo == 1)
						p.sendMessage(Msg.prefix + Msg.getMessage("Teleportando").replaceAll("%tempo%", tempo+""));
					
					if(tempo <= 0) {
						p.teleport(to);
						p.sendMessage(Msg.prefix + Msg.getMessage("Teleportado"));
						p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1);
						remove(p);
						task.cancel();
						return;
					}
					--tempo;
				}
			}, 0, 20);
		}
	}
	
}
