// Bukkit stand-in.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Bukkit {
    static PluginManager pluginManager = new PluginManager();

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Any name yields a new world here; Bukkit gives null for a world that is not loaded.
     */
    public static World getWorld(String name) {
        return new World(name);
    }
}
