/*
 * Runs Core on the stub server: both players run setspawn, the op sends kick and punish for Troll,
 * and Troll's block break must then end cancelled, with Troll off the server and core.dangerZone
 * empty.
 */
package me.admin.trollpunisher;

import static org.junit.Assert.*;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.junit.Test;

public class CoreTest {

	@Test
	public void punishedTrollIsKickedOnBlockBreak() throws Exception {
		Core core = new Core();
		// Must precede the players, whose stub constructor registers them with Bukkit.getServer().
		Bukkit server = new Bukkit(core);
		Player admin = new Player("Admin", 10, 70, -5, true);
		Player troll = new Player("Troll", 0, 64, 0, false);
		server.dispatchCommand(admin, "trollpunisher", "setspawn");
		server.dispatchCommand(troll, "trollpunisher", "setspawn");
		server.dispatchCommand(admin, "trollpunisher", "kick", "Troll");
		server.dispatchCommand(admin, "trollpunisher", "kick", "Troll", "x");
		assertTrue(troll.getInventory().isEmpty());
		for(int i = 0; i < 2; i++)
			server.dispatchCommand(admin, "trollpunisher", "punish", "Troll");
		assertEquals(admin.getLocation(), troll.getLocation());
		BlockBreakEvent event = new BlockBreakEvent(troll);
		server.callEvent(event);
		assertTrue(event.isCancelled());
		// Null shows kickPlayer ran, as the stub removes the name from players.
		assertNull(server.getPlayer("Troll"));
		assertTrue(core.dangerZone.isEmpty());
	}
}
