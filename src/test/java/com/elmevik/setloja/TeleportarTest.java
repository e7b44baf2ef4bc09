/*
 * Checks the timed /loja a player without op gets: its countdown, cancelling by movement, and
 * skipping it through config.
 */
package com.elmevik.setloja;

import static org.junit.Assert.*;

import org.junit.Test;

public class TeleportarTest extends Servidor {
	
	// bob, not op, asks for alice's shop at 10 70 -5
	String pedir(String... troca) throws Exception {
		iniciar(troca);
		return rodar("op alice", "move alice 10 70 -5", "alice /setloja", "perm bob setloja.usar", "bob /loja alice");
	}
	
	@Test
	public void contagemTeleportaDepoisDoTempo() throws Exception {
		pedir();
		// wait 5 is 100 ticks: messages for 5 down to 1 all appear, the repeat /loja is refused,
		// and bob stays at 0 64 0.
		String saida = rodar("wait 5", "bob /loja alice", "where bob");
		for(int tempo = 5; tempo >= 1; tempo--)
			assertTrue(saida.contains(msg("Teleportando").replace("%tempo%", tempo+"")));
		assertTrue(saida.contains("já está sendo teleportado"));
		assertTrue(saida.endsWith("bob: world 0.0 64.0 0.0 0.0 0.0\n"));
		// 0.05 seconds rounds to one tick, the one that completes the move.
		saida = rodar("wait 0.05", "where bob");
		assertTrue(saida.contains(msg("Teleportado")));
		assertTrue(saida.endsWith("bob: world 10.0 70.0 -5.0 0.0 0.0\n"));
	}
	
	@Test
	public void mexerCancelaVirarACabecaNao() throws Exception {
		pedir();
		// Turning the head keeps the countdown going; stepping to y 65 stops it, leaving bob there
		// with the new angles.
		String saida = rodar("wait 1", "look bob 90 30", "wait 1", "move bob 0 65 0", "wait 5", "where bob");
		assertTrue(saida.contains(msg("Teleportando").replace("%tempo%", "4")));
		assertTrue(saida.contains(msg("Mexeu")));
		assertFalse(saida.contains(msg("Teleportado")));
		assertTrue(saida.endsWith("bob: world 0.0 65.0 0.0 90.0 30.0\n"));
	}
	
	@Test
	public void semCooldownTeleportaNaHora() throws Exception {
		// Every Enable: true becomes false, and /loja then reports Teleportado with no wait.
		assertTrue(pedir("Enable: true", "Enable: false").contains(msg("Teleportado")));
	}
}
