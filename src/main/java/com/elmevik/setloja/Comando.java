/*
 * Handles the plugin's two player commands. /setloja stores or replaces the sender's shop
 * location, and /setloja remover deletes a shop. /loja sends the sender to another player's stored
 * shop. Both use Loja for database access and Msg for prefixed, configurable replies. A teleport
 * is delayed through Teleportar only when the cooldown setting is on and the sender is not an
 * operator.
 */
package com.elmevik.setloja;

import com.elmevik.setloja.api.Config;
import com.elmevik.setloja.metodos.Msg;
import com.elmevik.setloja.utils.Teleportar;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Comando implements CommandExecutor{
	
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lb, String[] args) {
		if(cmd.getName().equalsIgnoreCase("setloja")) {
			// Console and other non-player senders get no reply; returning true here keeps the
			// server from printing the command's usage text.
			if(!(sender instanceof Player)) return true;
			Player p = (Player) sender;
			
			if(args.length == 0) {
				if(p.hasPermission("setloja.setar")) {
					Loja.setar(p);
					Msg.send(p, Msg.getMessage("Setar"));
				}else {
					Msg.send(p, Msg.getMessage("Sem Permissao"));
					p.playSound(p.getLocation(), Sound.CAT_MEOW, 1, 0.4f);
				}
			}
			// Only "remover" is handled as a first argument; any other word ends in the final
			// return false.
			if(args.length > 0) {
				if(args[0].equalsIgnoreCase("remover")) {
					// Plain "remover" works on the sender's own shop under the same permission as
					// setting it, then returns true.
					if(args.length == 1) {
						if(p.hasPermission("setloja.setar")) {
							if(Loja.contains(p.getName())) {
								Msg.send(p, Msg.getMessage("Removeu"));
								Loja.remover(p.getName());
							}else {
								Msg.send(p, Msg.getMessage("Nao Tem Loja"));
							}
						}else {
							Msg.send(p, Msg.getMessage("Sem Permissao"));
							p.playSound(p.getLocation(), Sound.CAT_MEOW, 1, 0.4f);
						}
						return true;
					}
					// With a name after "remover", only operators may delete another player's
					// shop; Loja matches the name in lower case.
					if(p.isOp()) {
						String target = args[1];
						
						if(Loja.contains(target)) {
							Loja.remover(target);
							Msg.send(p, "§aVocê removeu a loja de §f"+target);
						}else {
							Msg.send(p, Msg.getMessage("Nao Existe"));
						}
					}else {
						Msg.send(p, Msg.getMessage("Sem Permissao"));
						p.playSound(p.getLocation(), Sound.CAT_MEOW, 1, 0.4f);
					}

				}
			}
		
			
	
			
		}
		
		
		
		
		if(cmd.getName().equalsIgnoreCase("loja")) {
			if(!(sender instanceof Player)) return true;
			Player p = (Player) sender;
			
			if(p.hasPermission("setloja.usar")) {
				// Exactly one argument, the shop owner's name, is accepted.
				if(args.length == 0 || args.length > 1) {
					Msg.send(p, "§cUse: §f/loja §7(player)");
					return true;
				}
				if(args.length == 1) {
					String target = args[0];
					
					if(!Loja.contains(target)) {
						Msg.send(p, Msg.getMessage("Nao Existe"));
						p.playSound(p.getLocation(), Sound.CAT_MEOW, 1, 0.4f);
						return true;
					}
					
					
					
					// Operators, and everyone when the cooldown is disabled, are teleported at
					// once; all others go through Teleportar.
					if(p.isOp()||!Config.cnf.getBoolean("Configuracao.Cooldown.Enable")) {
						p.teleport(Loja.getLocation(target));
						p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1, 1F);
						Msg.send(p, Msg.getMessage("Teleportado"));
					}else {
						// Refuses to start a second delayed teleport while one for this player is
						// still pending.
						if(Teleportar.contains(p)) {
							Msg.send(p, "§cVocê já está sendo teleportado! aguarde.");
							return true;
						}

						new Teleportar(p, Loja.getLocation(target)).run();
						
					}
					
					
				
				}
			}else {
				Msg.send(p, Msg.getMessage("Sem Permissao"));
				p.playSound(p.getLocation(), Sound.CAT_MEOW, 1, 0.4f);
			}
			
		}
		
		
		return false;
	}

}
