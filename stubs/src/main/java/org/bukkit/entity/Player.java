// Bukkit stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Getter;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

@Getter
@AllArgsConstructor
public class Player implements CommandSender {
    private Location location;
    private List<String> permissions;
    private final List<String> messages = new ArrayList<>();

    public void teleport(Location to) {
        location = to;
    }

    /**
     * Only listed names pass; Bukkit also honours operator status and permission defaults.
     */
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    public void sendMessage(String message) {
        messages.add(message);
    }
}
