/*
 * Checks the plugin's whole life: enabling writes config.yml and database.db and grants a new
 * player nothing, and disabling closes the database connection.
 */
package com.elmevik.setloja;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;

public class MainTest extends Servidor {
	
	@Test
	public void habilitaComConfigETabelaEDesabilitaFechando() throws Exception {
		iniciar();
		File plugin = new File(pasta.getRoot(), "plugins/T_SetLoja");
		assertTrue(new File(plugin, "config.yml").exists() && new File(plugin, "database.db").exists());
		assertTrue(saida.toString("UTF-8").contains("Conexão com SQLite bem sucedida!"));
		assertNull(loja("alice"));
		semPermissao(rodar("alice /setloja"));
		semPermissao(rodar("alice /loja bob"));
		// Cleared so the check sees only what shutting down prints.
		saida.reset();
		server.parar();
		assertTrue(saida.toString("UTF-8").contains("Conexão com banco de dados fechada!"));
	}
}
