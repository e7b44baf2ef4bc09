// Stand-in for Bukkit 1.8.
package org.bukkit;

public enum Sound {
	/**
	 * Two values only; Bukkit's Sound has many.
	 */
	CAT_MEOW, ENDERMAN_TELEPORT
}
