// Stand-in for the Bukkit API: the config is kept in memory.
package org.bukkit.plugin.java;

import java.util.HashMap;
import org.bukkit.Bukkit;
import org.bukkit.command.*;

public abstract class JavaPlugin {

	Config config = new Config();

	public abstract void onEnable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args);

	public Bukkit getServer(){
		return Bukkit.getServer();
	}

	public Config getConfig(){
		return config;
	}

	public void saveConfig(){
	}

	public static class Config extends HashMap<String, Object> {

		public Config options(){
			return this;
		}

		public void copyDefaults(boolean copy){
		}

		/**
		 * Keeps a dotted path as one flat key, where Bukkit nests sections.
		 */
		public void set(String path, Object value){
			put(path, value);
		}

		public String getString(String path){
			return (String) get(path);
		}

		public double getDouble(String path){
			return get(path) instanceof Number n ? n.doubleValue() : 0;
		}
	}
}
