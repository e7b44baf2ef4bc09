/*
 * Drives /setloja and /loja through typed server lines, checking what players are told and the
 * t_setloja row each one ends with.
 */
package com.elmevik.setloja;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class ComandoTest extends Servidor {
	
	@Before
	public void antes() throws Exception {
		iniciar();
	}
	
	@Test
	public void setarGuardaEMoveALoja() throws Exception {
		assertTrue(rodar("perm alice setloja.setar", "alice /setloja").contains(msg("Setar")));
		// A player who never moved stands at 0 64 0 facing 0 0 in world, stored as
		// x:y:z:yaw:pitch:world.
		assertEquals("0.0:64.0:0.0:0.0:0.0:world", loja("alice"));
		// Running /setloja again overwrites the row with the new spot and head angles.
		rodar("move alice 10 70 -5", "look alice 90 10", "alice /setloja");
		assertEquals("10.0:70.0:-5.0:90.0:10.0:world", loja("alice"));
		semPermissao(rodar("bob /setloja"));
		assertNull(loja("bob"));
	}
	
	@Test
	public void removerApagaAPropriaLoja() throws Exception {
		rodar("perm alice setloja.setar", "alice /setloja");
		assertTrue(rodar("alice /setloja remover").contains(msg("Removeu")));
		assertNull(loja("alice"));
		assertTrue(rodar("alice /setloja remover").contains(msg("Nao Tem Loja")));
		semPermissao(rodar("bob /setloja remover"));
	}
	
	@Test
	public void opRemoveALojaDeOutro() throws Exception {
		rodar("perm alice setloja.setar", "alice /setloja", "op admin");
		// Holding setloja.setar lets alice remove her own shop, but not name a player, even
		// herself.
		semPermissao(rodar("alice /setloja remover alice"));
		assertNotNull(loja("alice"));
		// An upper-case name still finds and removes alice's row, and the reply echoes the name as
		// typed.
		assertTrue(rodar("admin /setloja remover ALICE").contains("removeu a loja de §fALICE"));
		assertNull(loja("alice"));
		assertTrue(rodar("admin /setloja remover alice").contains(msg("Nao Existe")));
	}
	
	@Test
	public void lojaTeleportaOOpNaHora() throws Exception {
		rodar("op alice", "move alice 10 70 -5", "look alice 90 10", "alice /setloja", "op bob");
		// Being op, bob is moved at once: the where line right after /loja already shows alice's
		// spot and angles.
		String saida = rodar("bob /loja alice", "where bob");
		assertTrue(saida.contains(msg("Teleportado")) && saida.contains("ENDERMAN_TELEPORT"));
		assertTrue(saida.endsWith("bob: world 10.0 70.0 -5.0 90.0 10.0\n"));
		assertTrue(rodar("bob /loja").contains("Use: §f/loja"));
		saida = rodar("bob /loja carol");
		assertTrue(saida.contains(msg("Nao Existe")) && saida.contains("CAT_MEOW"));
		semPermissao(rodar("carol /loja alice"));
	}
	
	@Test
	public void consoleNaoFazNada() throws Exception {
		rodar("op alice", "alice /setloja");
		// Lines without a player name come from the console, which gets no reply and changes
		// nothing.
		assertEquals("", rodar("setloja", "setloja remover alice", "loja alice"));
		assertNotNull(loja("alice"));
	}
}
