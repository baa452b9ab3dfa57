/*
 * Drives one plugin instance through the spawn flow against the stub Bukkit classes. A player
 * without setspawn permission ends up with exactly one "not set" reply. An admin then stores a
 * nether spawn, a fresh plugin instance teleports the player there, and the join listener
 * registered during onEnable moves a joining player to the same spot.
 */
package de.cyrinix.spawnplugin;

import static org.junit.Assert.*;

import java.io.File;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.junit.Test;

public class SpawnPluginTest {
    @Test
    public void spawnIsSetKeptAndUsed() {
        // The file sits under the working directory, so a spawn saved by an earlier run would
        // otherwise already exist and skip the "not set" branch.
        new File("plugins/SpawnPlugin/data.yml").delete();
        SpawnPlugin plugin = new SpawnPlugin();
        plugin.onEnable();
        Player player = new Player(new Location(null, 1, 2, 3, 0, 0), List.of("spawnplugin.spawn"));
        plugin.onCommand(player, new Command("spawn"), "spawn", null);
        plugin.onCommand(player, new Command("setspawn"), "setspawn", null);
        assertEquals(List.of("§cDer Spawn wurde noch nicht gesetzt!"), player.getMessages());
        Player admin = new Player(new Location(Bukkit.getWorld("nether"), 7, 64, -5, 90, 30), List.of("spawnplugin.setspawn"));
        plugin.onCommand(admin, new Command("setspawn"), "setspawn", null);
        assertEquals(List.of("§7Spawn gesetzt!"), admin.getMessages());
        // This instance never ran onEnable, so the spawn cannot come from the first instance's
        // fields.
        assertTrue(new SpawnPlugin().onCommand(player, new Command("spawn"), "spawn", null));
        // Lombok equality compares world, coordinates, yaw and pitch; the world matches because
        // World is a record, so two "nether" instances are equal.
        assertEquals(admin.getLocation(), player.getLocation());
        Player joining = new Player(new Location(null, 0, 0, 0, 0, 0), List.of());
        ((SpawnPlugin) Bukkit.getPluginManager().listeners.get(0)).onJoin(new PlayerJoinEvent(joining));
        assertEquals(admin.getLocation(), joining.getLocation());
    }
}
