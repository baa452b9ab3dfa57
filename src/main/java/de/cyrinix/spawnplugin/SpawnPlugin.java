/*
 * Keeps one spawn point in a YAML file and teleports players to it when they join or use the spawn
 * command. The setspawn command writes the player's position, yaw, pitch and world name under
 * "Daten.Spawn", then saves and reloads the file. The join handler and the spawn command read
 * those keys back into a Location. One YAML object, loaded when the plugin object is created, is
 * shared by all handlers.
 */
package de.cyrinix.spawnplugin;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class SpawnPlugin extends JavaPlugin implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent e){
        Player p = e.getPlayer();
        // Players only move on join once a spawn has been saved; otherwise they stay where the
        // server placed them.
        if(data.get("Daten.Spawn") != null){
            p.teleport(loadCoords(data, "Daten.Spawn", p));
        }
    }

    /**
     * The path is relative to the server's working directory, not the plugin's data folder.
     */
    File file = new File("plugins//SpawnPlugin//data.yml");
    YamlConfiguration data = YamlConfiguration.loadConfiguration(file);

    @Override
    public void onEnable() {
        // Without this registration onJoin is never called.
        Bukkit.getPluginManager().registerEvents(this, this);
    }


    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player){
            Player p = (Player) sender;
            if(cmd.getName().equalsIgnoreCase("setspawn")&&p.hasPermission("spawnplugin.setspawn")){
                saveCoords(file, data, p, "Daten.Spawn", "Spawn");
                p.sendMessage("§7Spawn gesetzt!");
            }
            if(cmd.getName().equalsIgnoreCase("spawn")&&p.hasPermission("spawnplugin.spawn")){
                if(data.get("Daten.Spawn") != null){
                    p.teleport(loadCoords(data, "Daten.Spawn", p));
                }
                else{
                    p.sendMessage("§cDer Spawn wurde noch nicht gesetzt!");
                }
            }
        }
        // Returning true on every path means Bukkit never shows the usage text, even for console
        // senders or missing permissions.
        return true;
    }

    public void saveCoords(File file, YamlConfiguration data, Player p, String path, String name){
        data.set(path + ".X",p.getLocation().getX());
        data.set(path + ".Y",p.getLocation().getY());
        data.set(path + ".Z",p.getLocation().getZ());
        data.set(path + ".Yaw",p.getLocation().getYaw());
        data.set(path + ".Pitch",p.getLocation().getPitch());
        data.set(path + ".World",p.getLocation().getWorld().getName());
        data.set(path + ".Name",name);
        try {
            data.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            data.load(file);
        } catch (IOException |InvalidConfigurationException e) {
            e.printStackTrace();
        }
    }

    public Location loadCoords(YamlConfiguration data, String path, Player p){
        Location loc = p.getLocation();
        loc.setX(data.getDouble(path + ".X"));
        loc.setY(data.getDouble(path + ".Y"));
        loc.setZ(data.getDouble(path + ".Z"));
        // Yaw and pitch are read back as doubles and narrowed to float.
        loc.setYaw((float) data.getDouble(path + ".Yaw"));
        loc.setPitch((float) data.getDouble(path + ".Pitch"));
        loc.setWorld(Bukkit.getWorld(data.getString(path + ".World")));
        // A null world means no loaded world has the saved name, so the player's current location
        // is returned instead.
        return loc.getWorld() != null ? loc : p.getLocation();
    }
}
