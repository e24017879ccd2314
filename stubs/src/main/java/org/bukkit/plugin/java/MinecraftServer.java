// Stand-in for the Minecraft server, which no registry here serves: it loads the plug-in that
// plugin.yml names, enables it, hands it the commands typed on standard input (by a player with
// a leading /, else by the server console) and shows the replies on standard output, then
// disables it at the end of input.
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;

public class MinecraftServer {
    public static void main(String[] args) throws Exception {
        PluginDescriptionFile description;
        try (InputStream stream = MinecraftServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new PluginDescriptionFile(stream);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(description, new File("plugins", description.getName()));
        plugin.onEnable();

        Player player = System.out::println;
        CommandSender console = System.out::println;
        BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = reader.readLine()) != null; ) {
            String typed = line.trim();
            CommandSender sender = typed.startsWith("/") ? player : console;
            String[] words = typed.replaceFirst("^/", "").split("\\s+");
            String label = words[0];
            String name = label.toLowerCase();
            if (!description.getCommands().containsKey(name)) {
                sender.sendMessage("Unknown command: /" + label);
            } else if (!plugin.onCommand(sender, new Command(name), label,
                    Arrays.copyOfRange(words, 1, words.length))) {
                sender.sendMessage("/" + label);
            }
        }
        plugin.onDisable();
    }
}
