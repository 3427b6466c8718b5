// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {

	String name;
	boolean op;
	Location location;
	Inventory inventory = new Inventory();

	public Player(String name, double x, double y, double z, boolean op){
		this.name = name;
		this.op = op;
		location = new Location(Bukkit.getServer().getWorld("world"), x, y, z);
		Bukkit.getServer().players.put(name, this);
	}

	/**
	 * Returns the op flag whatever the permission, where Bukkit checks the named permission.
	 */
	public boolean hasPermission(String permission){
		return op;
	}

	public void sendMessage(String message){
		System.out.println(name + " < " + message);
	}

	public String getName(){
		return name;
	}

	public World getWorld(){
		return location.world();
	}

	public Location getLocation(){
		return location;
	}

	public void teleport(Location location){
		this.location = location;
	}

	public Inventory getInventory(){
		return inventory;
	}

	public void kickPlayer(String message){
		Bukkit.getServer().players.remove(name);
		sendMessage(message);
	}

	public static class Inventory extends ArrayList<ItemStack> {

		public void addItem(ItemStack item){
			add(item);
		}
	}
}
