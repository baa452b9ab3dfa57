// Bukkit stand-in.
package org.bukkit;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Unlike Bukkit's Location, this stub has no world-and-coordinates-only constructor.
 */
@Data
@AllArgsConstructor
public class Location {
    private World world;
    private double x, y, z;
    private float yaw, pitch;
}
