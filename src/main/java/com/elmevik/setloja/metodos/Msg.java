/*
 * Sends console and player messages behind a fixed colour prefix, and reads message texts from the
 * config's "Mensagens" section.
 */
package com.elmevik.setloja.metodos;

import com.elmevik.setloja.api.Config;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Msg {
	public static String prefix = "§6[§eT_SetLoja§6] §7» §f";
	public static void sendConsole(String mensagem) {
		Bukkit.getConsoleSender().sendMessage(prefix+mensagem);
	}
	public static void send(Player player, String mensagem) {
		player.sendMessage(prefix+mensagem);
	}
	
	public static String getMessage(String path) {
		// Turns "&" colour codes into "§", so "&aDone" becomes "§aDone"; a missing path makes
		// getString return null, and replaceAll then throws NullPointerException.
		return Config.cnf.getString("Mensagens."+path).replaceAll("&", "§");
	}
}
