// Stand-in for the Bukkit API, which no registry here serves: a plug-in's plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.List;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
    private final Map<String, Object> map;

    public PluginDescriptionFile(InputStream stream) {
        map = new Yaml().load(stream);
    }

    public String getName() {
        return map.get("name").toString();
    }

    public String getMain() {
        return map.get("main").toString();
    }

    public String getVersion() {
        return map.get("version").toString();
    }

    public List<String> getAuthors() {
        // Only a single author key is read; Bukkit also accepts an authors list.
        return List.of(map.get("author").toString());
    }

    @SuppressWarnings("unchecked")
    public Map<String, Map<String, Object>> getCommands() {
        return (Map<String, Map<String, Object>>) map.get("commands");
    }
}
