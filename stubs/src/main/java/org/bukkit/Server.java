// Stand-in for a Bukkit 1.8 server: loads the plugin that plugin.yml names and takes typed lines.
// Server time passes only with "wait", 20 ticks a second.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final Map<String, Command> comandos = new HashMap<>();
	public final File pasta;
	public final PrintStream saida;
	public final JavaPlugin plugin;
	final World mundo = new World("world");
	final CommandSender console;
	final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, Player> jogadores = new HashMap<>();

	public Server(File raiz, PrintStream saida) throws Exception {
		Bukkit.server = this;
		this.saida = saida;
		console = saida::println;
		Map<String, Object> yml = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		pasta = new File(raiz, "plugins/" + yml.get("name"));
		for (Object nome : ((Map<?, ?>) yml.get("commands")).keySet())
			comandos.put(nome.toString(), new Command(nome.toString()));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		// onEnable runs straight from the constructor, with no onLoad step before it as in Bukkit.
		plugin.onEnable();
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	private Player jogador(String nome) {
		// Players exist from their first mention, standing at 0 64 0 in world, rather than
		// joining.
		return jogadores.computeIfAbsent(nome, n -> new Player(n, new Location(mundo, 0, 64, 0, 0, 0)));
	}

	// the plugin's move handlers hear of it before the player is there
	private void mover(Player p, double x, double y, double z, float yaw, float pitch) throws Exception {
		Location para = new Location(mundo, x, y, z, yaw, pitch);
		// The event here has no cancel flag, so a handler cannot veto the move that follows.
		pluginManager.callEvent(new PlayerMoveEvent(p, para));
		p.teleport(para);
	}

	// runs one typed line; false for "stop"
	public boolean executar(String linha) throws Exception {
		String[] a = linha.trim().split(" +");
		Player p = a[0].matches("op|perm|move|look|where") ? jogador(a[1]) : null;
		Location l = p == null ? null : p.getLocation();
		switch (a[0]) {
		case "stop":
			return false;
		case "op":
			p.setOp(true);
			break;
		case "perm":
			p.permissoes.add(a[2]);
			break;
		case "move":
			mover(p, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]), l.getYaw(), l.getPitch());
			break;
		case "look":
			mover(p, l.getX(), l.getY(), l.getZ(), Float.parseFloat(a[2]), Float.parseFloat(a[3]));
			break;
		case "wait":
			// Fractions round to whole ticks: wait 0.05 runs one tick, wait 0.02 runs none.
			for (long t = Math.round(Double.parseDouble(a[1]) * 20); t > 0; t--)
				scheduler.tick();
			break;
		case "where":
			saida.println(a[1] + ": " + l.getWorld().getName() + " " + l.getX() + " " + l.getY() + " " + l.getZ() + " " + l.getYaw() + " " + l.getPitch());
			break;
		default:
			int i = a.length > 1 && a[1].startsWith("/") ? 1 : 0;
			String nome = a[i].replaceFirst("^/", "");
			Command comando = comandos.get(nome.toLowerCase());
			if (comando == null)
				saida.println("Unknown command.");
			else
				comando.execute(i == 1 ? jogador(a[0]) : console, nome, Arrays.copyOfRange(a, i + 1, a.length));
		}
		return true;
	}

	public void parar() {
		plugin.onDisable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), new PrintStream(System.out, true, "UTF-8"));
		BufferedReader entrada = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String linha; (linha = entrada.readLine()) != null;) {
			try {
				if (!server.executar(linha))
					break;
			} catch (Exception e) {
				server.saida.println("Erro: " + e);
			}
		}
		server.parar();
	}
}
