// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	DARK_RED, GOLD, GREEN, AQUA, RED;

	public String toString(){
		return "\u00A7" + "46abc".charAt(ordinal());
	}
}
