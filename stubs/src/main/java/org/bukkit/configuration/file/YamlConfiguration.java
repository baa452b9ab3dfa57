// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private Map<String, Object> root = new HashMap<>();

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration data = new YamlConfiguration();
        // Every failure, a missing file included, is dropped silently; Bukkit logs failures other
        // than a missing file.
        try {
            data.load(file);
        } catch (Exception missing) {
        }
        return data;
    }

    public Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map<?, ?> map ? map.get(key) : null;
        }
        return value;
    }

    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> map = root;
        for (int i = 0; i < keys.length - 1; i++) {
            map = (Map<String, Object>) map.computeIfAbsent(keys[i], key -> new HashMap<>());
        }
        map.put(keys[keys.length - 1], value);
    }

    public double getDouble(String path) {
        return get(path) instanceof Number number ? number.doubleValue() : 0;
    }

    public String getString(String path) {
        // A non-string value throws here, where Bukkit returns its toString.
        return (String) get(path);
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Yaml().dump(root));
    }

    public void load(File file) throws IOException, InvalidConfigurationException {
        root = new Yaml().load(Files.readString(file.toPath()));
    }
}
