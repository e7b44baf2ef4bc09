/*
 * Holds the static JDBC connection that Loja and the helper methods share. open tries MySQL when
 * the config enables it. It falls back to a SQLite file, database.db, in the plugin folder when
 * MySQL is disabled or its login fails. Each successful connection then creates table t_setloja if
 * it is absent.
 */
package com.elmevik.setloja.conexao;

import com.elmevik.setloja.Main;
import com.elmevik.setloja.api.Config;
import com.elmevik.setloja.metodos.Msg;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Conexao {
	public static Connection con = null;
	
	public static void open() {
		if(Config.cnf.getBoolean("Conexao.Enable")) {
			String HOST = Config.cnf.getString("Conexao.Host");
			int PORT = Config.cnf.getInt("Conexao.Port");
	        String DATABASE = Config.cnf.getString("Conexao.Database");
	        String USER = Config.cnf.getString("Conexao.User");
	        String PASSWORD = Config.cnf.getString("Conexao.Password");

			try {
				Conexao.con = DriverManager.getConnection("jdbc:mysql://" + HOST + ":" + PORT + "/" + DATABASE, USER,PASSWORD);
				Msg.sendConsole("§aConexão com MySQL bem sucedida!");
				createTable();
			} catch (SQLException e) {
				
				Msg.sendConsole("§cConexão com MySQL falhou!");
				// A failed MySQL connection falls back to SQLite rather than leaving the plugin
				// without storage.
				openSQL();
			}
		}else {
			openSQL();
		}
	}

	public static void close() {
		try {
			con.close();
			Msg.sendConsole("§aConexão com banco de dados fechada!");
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	public static void openSQL() {
		File file = new File(Main.getPlugin().getDataFolder(),"database.db");
		try {
			// Loads the SQLite driver by class name; if that fails, the catch logs the failure and
			// con is not assigned here.
			Class.forName("org.sqlite.JDBC");
			con = DriverManager.getConnection("jdbc:sqlite:"+file);
			con.createStatement();
			Msg.sendConsole("§aConexão com SQLite bem sucedida!");
			createTable();
		} catch(Exception e) { 
			Msg.sendConsole("§cConexão com SQLite falhou!");
		}
	}

	public static void execute(String querry) {
		PreparedStatement stm = null;
		try {
			stm = con.prepareStatement(querry);
			stm.execute();
			stm.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The returned ResultSet is read while its statement stays open; null is returned when the
	 * query fails.
	 */
	public static ResultSet result(String querry) {
		PreparedStatement stm = null;
		try {
			stm = con.prepareStatement(querry);
			return stm.executeQuery();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}
	

	private static void createTable() {
		PreparedStatement stm = null;
		try {
			stm = con
					.prepareStatement("CREATE TABLE IF NOT EXISTS t_setloja (player VARCHAR(40) NULL,localizacao LONGTEXT NULL);");
			stm.executeUpdate();
			stm.close();
			Msg.sendConsole("§bTabela carregada/criada com sucesso!");
		} catch (SQLException e) {
			Msg.sendConsole("§cNao foi possivel criar a tabela");
			
		}
	}
}
