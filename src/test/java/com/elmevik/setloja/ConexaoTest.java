/*
 * Checks both database paths: with MySQL switched on the plugin stores and reads shops there, and
 * with it unreachable it falls back to SQLite.
 */
package com.elmevik.setloja;

import static org.junit.Assert.*;

import com.elmevik.setloja.conexao.Conexao;

import org.junit.Test;

// Needs the local MariaDB that .ci/run prepares (README)
public class ConexaoTest extends Servidor {
	
	@Test
	public void guardaELeNoMySQL() throws Exception {
		// The pairs switch MySQL on and replace the shipped user and empty password with setloja.
		iniciar("Enable: false", "Enable: true", "User: root", "User: setloja", "Password: ''", "Password: setloja");
		assertTrue(saida.toString("UTF-8").contains("Conexão com MySQL bem sucedida!"));
		// MySQL rows outlive each test folder, so the table is emptied first.
		Conexao.execute("DELETE FROM t_setloja");
		rodar("op alice", "move alice 10 70 -5", "alice /setloja", "move alice 0 64 0");
		assertEquals("10.0:70.0:-5.0:0.0:0.0:world", loja("alice"));
		assertTrue(rodar("alice /loja alice", "where alice").endsWith("alice: world 10.0 70.0 -5.0 0.0 0.0\n"));
	}
	
	@Test
	public void semMySQLUsaSQLite() throws Exception {
		iniciar("Enable: false", "Enable: true", "Port: 3306", "Port: 1");
		String saida = this.saida.toString("UTF-8");
		assertTrue(saida.contains("Conexão com MySQL falhou!") && saida.contains("Conexão com SQLite bem sucedida!"));
	}
}
