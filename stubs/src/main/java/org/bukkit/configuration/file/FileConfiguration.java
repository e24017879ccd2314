// Stand-in for the Bukkit API, which no registry here serves: a YAML file of settings
// whose dotted paths, such as Config.message.line1, stand for nested keys.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private final FileConfigurationOptions options = new FileConfigurationOptions();

    public void load(File file) throws IOException {
        try (Reader reader = new FileReader(file)) {
            // An empty file loads as null here, and putAll then throws; Bukkit's YAML
            // configuration loads an empty file as no values.
            values.putAll(new Yaml().<Map<String, Object>>load(reader));
        }
    }

    public void save(File file) throws IOException {
        if (options.copyDefaults()) {
            defaults.forEach((path, value) -> {
                if (get(values, path) == null) {
                    set(values, path, value);
                }
            });
        }
        DumperOptions dumperOptions = new DumperOptions();
        dumperOptions.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        file.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(file)) {
            new Yaml(dumperOptions).dump(values, writer);
        }
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public String getString(String path) {
        Object value = get(values, path);
        if (value == null) {
            value = defaults.get(path);
        }
        return value == null ? null : value.toString();
    }

    public FileConfigurationOptions options() {
        return options;
    }

    private static Object get(Map<?, ?> section, String path) {
        int dot = path.indexOf('.');
        if (dot < 0) {
            return section.get(path);
        }
        Object child = section.get(path.substring(0, dot));
        return child instanceof Map ? get((Map<?, ?>) child, path.substring(dot + 1)) : null;
    }

    @SuppressWarnings("unchecked")
    private static void set(Map<String, Object> section, String path, Object value) {
        int dot = path.indexOf('.');
        if (dot < 0) {
            section.put(path, value);
            return;
        }
        Object child = section.computeIfAbsent(path.substring(0, dot), key -> new LinkedHashMap<String, Object>());
        set((Map<String, Object>) child, path.substring(dot + 1), value);
    }
}
