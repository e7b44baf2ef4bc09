/*
 * Base for the plugin tests: iniciar builds the server, rodar feeds it lines and returns their
 * output, and loja reads a player's row through the plugin's connection.
 */
package com.elmevik.setloja;

import static org.junit.Assert.assertTrue;

import com.elmevik.setloja.conexao.Conexao;
import com.elmevik.setloja.metodos.Msg;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.sql.ResultSet;

import org.bukkit.Server;
import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

// Starts the stand-in server in a new folder, loading the plugin as the start command does
public abstract class Servidor {
	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();
	/**
	 * Collects all server and player output; rodar clears it before each batch.
	 */
	ByteArrayOutputStream saida = new ByteArrayOutputStream();
	Server server;
	
	// troca: pairs to replace in the shipped config.yml
	void iniciar(String... troca) throws Exception {
		// With no pairs the folder has no config.yml, so the plugin writes the shipped one itself.
		if(troca.length > 0) {
			String config = new String(Files.readAllBytes(new File("target/classes/config.yml").toPath()), "UTF-8");
			// Pairs apply in order and replace every match; troca needs an even length, since a
			// lone last entry makes troca[i+1] throw.
			for(int i = 0; i < troca.length; i += 2)
				config = config.replace(troca[i], troca[i+1]);
			File plugin = new File(pasta.getRoot(), "plugins/T_SetLoja");
			plugin.mkdirs();
			Files.write(new File(plugin, "config.yml").toPath(), config.getBytes("UTF-8"));
		}
		// Building the server enables the plugin, so the edited config must already be on disk.
		server = new Server(pasta.getRoot(), new PrintStream(saida, true, "UTF-8"));
	}
	
	String rodar(String... linhas) throws Exception {
		saida.reset();
		for(String linha : linhas)
			server.executar(linha);
		return saida.toString("UTF-8");
	}
	
	static String msg(String path) {
		return Msg.prefix + Msg.getMessage(path);
	}
	
	static void semPermissao(String saida) {
		assertTrue(saida, saida.contains(msg("Sem Permissao")) && saida.contains("CAT_MEOW"));
	}
	
	static String loja(String player) throws Exception {
		ResultSet rs = Conexao.con.createStatement().executeQuery("SELECT localizacao FROM t_setloja WHERE player = '"+player+"'");
		return rs.next() ? rs.getString(1) : null;
	}
	
	@After
	public void parar() {
		server.parar();
	}
}
