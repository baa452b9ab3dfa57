// Bukkit stand-in.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.event.Listener;

public class PluginManager {
    public final List<Listener> listeners = new ArrayList<>();

    /**
     * The plugin argument is ignored and no handler methods are scanned; Bukkit does both.
     */
    public void registerEvents(Listener listener, Object plugin) {
        listeners.add(listener);
    }
}
