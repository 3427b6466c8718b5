/*
 * Moves a chosen player to a stored arena spot, strips their inventory and gives them a diamond
 * pickaxe. The first block they break gets them kicked. `/trollpunisher setspawn` writes the
 * spot's world and block coordinates to the config, and `punish <name>` reads those values back.
 * The set of punished names is kept in memory and shared between the command handler and the
 * block-break listener.
 */
package me.admin.trollpunisher;

import java.util.HashSet;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin implements Listener {

	/**
	 * Names of punished players who have not yet broken a block; it is not saved, so it starts
	 * empty on each enable.
	 */
	public HashSet<String> dangerZone = new HashSet<String>();

	public void onEnable(){
		getConfig().options().copyDefaults(true);
		saveConfig();
		// Without this registration, `onBlockBreak` would never receive events.
		getServer().getPluginManager().registerEvents(this, this);
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args){
		// Matches the label the sender typed, in any case.
		if(commandlabel.equalsIgnoreCase("trollpunisher")){
			if(!(sender instanceof Player)){
				sender.sendMessage(ChatColor.DARK_RED + "You can not use this command!");
				return true;
			}

			Player p = (Player) sender;

			if(!p.hasPermission("trollpunisher.use")){
				p.sendMessage(ChatColor.DARK_RED + "You can not use this command!");
				return true;
			}

			// One to three arguments pass; with three, the third is ignored.
			if(args.length == 0 || args.length > 3){
				p.sendMessage(ChatColor.RED + "Usage: " + ChatColor.GREEN + "/trollpunisher " + ChatColor.GOLD + "<setspawn>");
				p.sendMessage(ChatColor.RED + "Usage: " + ChatColor.GREEN + "/trollpunisher " + ChatColor.GOLD + "punish " + ChatColor.AQUA + "<playername>");
				return true;
			}

			if(args.length == 1){
				if(!args[0].equalsIgnoreCase("setspawn")){
					p.sendMessage(ChatColor.RED + "Usage: " + ChatColor.GREEN + "/trollpunisher " + ChatColor.GOLD + "<setspawn>");
					return true;
				} else {
					this.getConfig().set("punishSpawn.world", p.getWorld().getName());
					// Stores whole block coordinates, so a stand at x 10.7 is saved as 10 and read
					// back as 10.0.
					this.getConfig().set("punishSpawn.x", p.getLocation().getBlockX());
					this.getConfig().set("punishSpawn.y", p.getLocation().getBlockY());
					this.getConfig().set("punishSpawn.z", p.getLocation().getBlockZ());
					saveConfig();
					p.sendMessage(ChatColor.GREEN + "Set the Punishment Spawn Point! This is stored in the config.yml file in the TrollPunisher folder.");
					return true;
				}
			}

			// Any count above one here is two or three, so `args[1]` exists below.
			if(args.length > 1){
				if(!args[0].equalsIgnoreCase("punish")){
					p.sendMessage(ChatColor.RED + "Usage: " + ChatColor.GREEN + "/trollpunisher " + ChatColor.GOLD + "punish " + ChatColor.AQUA + "<playername>");
					return true;
				}
			}

			Player target = Bukkit.getServer().getPlayer(args[1]);

			if(target == null){
				p.sendMessage(ChatColor.RED + "Can not find the player, " + ChatColor.GOLD + args[1]);
				return true;
			}

			World w = Bukkit.getServer().getWorld(this.getConfig().getString("punishSpawn.world"));
			double x = this.getConfig().getDouble("punishSpawn.x");
			double y = this.getConfig().getDouble("punishSpawn.y");
			double z = this.getConfig().getDouble("punishSpawn.z");

			target.teleport(new Location(w, x, y, z));
			// Keyed by name, so the next block that name breaks triggers the kick.
			this.dangerZone.add(target.getName());
			
			target.getInventory().clear();
			target.getInventory().addItem(new ItemStack(Material.DIAMOND_PICKAXE));
			target.sendMessage(ChatColor.GREEN + "GOOD NEWS! YOU ARE NOW IN THE LUCKY ARENA MINE THESE BLOCKS TO YOUR HEARTS CONTENT!");
			
			p.sendMessage(ChatColor.GREEN + "Punished " + ChatColor.GOLD + target.getName() + ChatColor.GREEN + " with TrollPunisher");
		}

		// Returns true on every path, so Bukkit never shows its own usage text.
		return true;
	}

	@EventHandler
	public void onBlockBreak(BlockBreakEvent event){
		if(dangerZone.contains(event.getPlayer().getName())){
			// Cancelling keeps the block intact; the name is removed so a single command punishes
			// only once.
			event.setCancelled(true);
			event.getPlayer().kickPlayer(ChatColor.RED + "Punishment! You are not allowed to make things upsetting for other players. You have now lost all of your inventory!");
			dangerZone.remove(event.getPlayer().getName());
			Bukkit.getServer().broadcastMessage(ChatColor.GOLD + event.getPlayer().getName() + ChatColor.GREEN + " has just been kicked by TrollPunisher!");
			event.getPlayer().getInventory().clear();
		}
	}




}
