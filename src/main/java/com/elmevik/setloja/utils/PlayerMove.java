/*
 * Cancels a player's pending delayed teleport once they change position. Each move event looks up
 * the player's entry in Teleportar's shared map and compares the new position with the recorded
 * start.
 */
package com.elmevik.setloja.utils;

import com.elmevik.setloja.metodos.Msg;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerMove implements Listener{

	@EventHandler
	void evento(PlayerMoveEvent e){
		Player p = e.getPlayer();
		if(Teleportar.contains(p)){
			Location to = e.getTo();
			Location from = Teleportar.jogadores.get(p).from;
			// Only a change of position cancels the pending teleport; looking around does not
			if(to.getX() != from.getX() || to.getY() != from.getY() || to.getZ() != from.getZ()){
				// Stops the countdown and then drops the map entry.
				Teleportar.jogadores.get(p).task.cancel();
				Teleportar.remove(p);
				p.sendMessage(Msg.prefix + Msg.getMessage("Mexeu"));
			}
		}
	}
	
}
