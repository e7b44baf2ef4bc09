// Stand-in for Bukkit 1.8.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<Object[]> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method metodo : listener.getClass().getDeclaredMethods()) {
			if (metodo.isAnnotationPresent(EventHandler.class) && metodo.getParameterCount() == 1) {
				metodo.setAccessible(true);
				handlers.add(new Object[] { listener, metodo });
			}
		}
	}

	/**
	 * Registration order, failures rethrown; Bukkit orders by priority and logs failures.
	 */
	public void callEvent(Object evento) throws Exception {
		for (Object[] handler : handlers) {
			Method metodo = (Method) handler[1];
			if (metodo.getParameterTypes()[0].isInstance(evento))
				metodo.invoke(handler[0], evento);
		}
	}
}
