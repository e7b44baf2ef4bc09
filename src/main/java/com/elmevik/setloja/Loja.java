/*
 * Stores one shop location per player name in table t_setloja, using the shared Conexao
 * connection. Names are lower-cased before every query, so lookups ignore case. A location is
 * saved as the colon-separated text "x:y:z:yaw:pitch:world" and parsed back into a Location when
 * read. setar calls contains first to choose between UPDATE and INSERT. SQL errors are logged to
 * the console or turned into false or null instead of being thrown.
 */
package com.elmevik.setloja;

import com.elmevik.setloja.conexao.Conexao;
import com.elmevik.setloja.metodos.Msg;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class Loja {
	
	public static void setar(Player player) {
		PreparedStatement stm = null;
		Location loc = player.getLocation();
		
		
		// An existing row is updated rather than adding a second one, keeping one row per name.
		if(contains(player.getName())) {	
			try {

				stm = Conexao.con.prepareStatement("UPDATE t_setloja SET localizacao = ? WHERE player = ?");
				// Example: x 10.5, y 64.0, z -3.2, yaw 90.0, pitch 0.0 in world "world" is stored
				// as "10.5:64.0:-3.2:90.0:0.0:world".
				stm.setString(1, loc.getX()+":"+loc.getY()+":"+loc.getZ()+":"+loc.getYaw()+":"+loc.getPitch()+":"+loc.getWorld().getName());
				stm.setString(2, player.getName().toLowerCase());
				stm.execute();
				stm.close();
				

				
			} catch (SQLException e) {
				Msg.sendConsole("§cNão foi possivel inserir o jogador §f"+player.getName());
			}
		}else {

			try {

				stm = Conexao.con.prepareStatement("INSERT INTO t_setloja (player, localizacao) VALUES(?,?)");
				stm.setString(1, player.getName().toLowerCase());
				stm.setString(2, loc.getX()+":"+loc.getY()+":"+loc.getZ()+":"+loc.getYaw()+":"+loc.getPitch()+":"+loc.getWorld().getName());
				stm.execute();
				stm.close();
				

			} catch (SQLException e) {
				Msg.sendConsole("§cNão foi possivel inserir o jogador §f"+player.getName());
			}



		}
		
	}
	
	
	public static void remover(String target) {
		PreparedStatement stm = null;
		// Deletes only after contains finds a row; an unknown name does nothing.
		if(contains(target)) {
			try {
				stm = Conexao.con.prepareStatement("DELETE FROM t_setloja WHERE player = ?");
				stm.setString(1, target.toLowerCase());
				stm.execute();
				stm.close();
			}catch (SQLException e) {
				Msg.sendConsole("§cNão foi possivel remover o jogador §f"+target);
			}

		}
	}
	
	public static boolean contains(String target) {
		PreparedStatement stm = null;
		
		try {
			stm = Conexao.con.prepareStatement("SELECT * FROM t_setloja WHERE player = ?");
			stm.setString(1, target.toLowerCase());
			ResultSet rs = stm.executeQuery();
	
			
			if(!rs.next()) { 
				return false;
			}else {
				return true;
			}
			
			
		} catch (SQLException e) {
			// A query failure reads as "no shop", so callers treat it like an absent name.
			return false;
		}
		
	}
	
	
	public static Location getLocation(String target) {
		PreparedStatement stm = null;
	
		// Stays null when no row matches or the query fails, and callers then receive null.
		Location loc = null;
		try {
			stm = Conexao.con.prepareStatement("SELECT * FROM t_setloja WHERE player = ?");
			stm.setString(1, target.toLowerCase());
			ResultSet rs = stm.executeQuery();
			
			// Stored as x:y:z:yaw:pitch:world
			while(rs.next()) {
				String dados = rs.getString("localizacao");
				
				double x = Double.parseDouble(dados.split(":")[0]);
				double y = Double.parseDouble(dados.split(":")[1]);
				double z = Double.parseDouble(dados.split(":")[2]);
				float yaw = Float.parseFloat(dados.split(":")[3]);
				float pitch = Float.parseFloat(dados.split(":")[4]);
				// Bukkit.getWorld returns null for a world that is not loaded, giving a Location
				// without a world.
				World world = Bukkit.getWorld(dados.split(":")[5]);
				loc = new Location(world, x, y, z, yaw, pitch);
			}

			return loc;
		} catch (SQLException e) {
			return loc;
		}
	}

}
