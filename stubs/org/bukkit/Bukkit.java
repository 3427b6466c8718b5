// Stand-in for the Bukkit API and a Minecraft server; main is the example.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	static Bukkit server;
	public Map<String, Player> players = new HashMap<>();
	World world = new World("world");
	JavaPlugin plugin;
	Listener listener;

	public Bukkit(JavaPlugin plugin){
		server = this;
		this.plugin = plugin;
		plugin.onEnable();
	}

	public static Bukkit getServer(){
		return server;
	}

	public World getWorld(String name){
		return world.getName().equals(name) ? world : null;
	}

	public Player getPlayer(String name){
		return players.get(name);
	}

	public void broadcastMessage(String message){
		System.out.println(message);
	}

	public Bukkit getPluginManager(){
		return this;
	}

	/**
	 * Keeps only the latest listener and ignores the plugin, whereas Bukkit keeps all registered
	 * listeners.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin){
		this.listener = listener;
	}

	/**
	 * Invokes every handler of that listener whatever the event type, where Bukkit calls only
	 * handlers matching the event.
	 */
	public void callEvent(Object event) throws Exception {
		for(var m : listener.getClass().getMethods())
			if(m.isAnnotationPresent(EventHandler.class)) m.invoke(listener, event);
	}

	public void dispatchCommand(CommandSender sender, String... words){
		plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		Bukkit server = new Bukkit(new me.admin.trollpunisher.Core());
		Player admin = new Player("Admin", 10, 70, -5, true);
		Player troll = new Player("Troll", 0, 64, 0, false);
		server.dispatchCommand(admin, "trollpunisher", "setspawn");
		server.dispatchCommand(admin, "trollpunisher", "punish", "Troll");
		server.callEvent(new BlockBreakEvent(troll));
	}
}
