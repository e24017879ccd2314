package me.ZenviRia.Commands_tc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.bukkit.plugin.java.MinecraftServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;
import org.yaml.snakeyaml.Yaml;

/** Runs Commands_tc as the stand-in server loads it from plugin.yml, in target/ as its working folder. */
class Commands_tcTest {
    /**
     * Relative path, resolved against the working folder, in the same plugins/<name> layout that
     * the server passes to the plug-in as its data folder.
     */
    private static final Path CONFIG = Path.of("plugins", "Commands_tc", "config.yml");
    private static final String FRAME = "\u00A7a[]=========================[]";

    @BeforeEach
    void removeConfig() throws Exception {
        // getConfig loads any existing file, so a config left by an earlier test would change this
        // test's defaults and output.
        Files.deleteIfExists(CONFIG);
    }

    /**
     * The server reads System.in and its senders print via System.out::println, which binds
     * whatever System.out is when main creates them, so the streams must be swapped before main
     * runs.
     */
    private static List<String> run(String typed) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(typed.getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            MinecraftServer.main(new String[0]);
        } finally {
            // Restoring in finally keeps a failing run from leaving later tests reading and
            // writing the byte buffers.
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8).lines().toList();
    }

    @Test
    @SuppressWarnings("unchecked")
    void enableWritesAllDefaultsAndKeepsAnEditedLine() throws Exception {
        // Empty input means the server enables the plug-in, finds end of input at once and
        // disables it.
        List<String> printed = run("");
        assertEquals(List.of("[Commands_tc] Plugin Aktiviert!", "[Commands_tc] Version 1.0",
                "[Commands_tc] Plugin by [ExampleAuthor]"), printed.subList(0, 3));

        Map<String, Map<String, Object>> sections =
                (Map<String, Map<String, Object>>) new Yaml().<Map<String, Object>>load(Files.readString(CONFIG)).get("Config");
        assertEquals(List.of("message", "message_team", "message_infos", "message_event", "message_c"),
                new ArrayList<>(sections.keySet()));
        // 32 is the sum of the sections' line counts, the lengths of the colour strings below: 7 +
        // 5 + 5 + 5 + 10.
        assertEquals(32, sections.values().stream().mapToInt(Map::size).sum());
        sections.values().forEach(lines -> lines.values().forEach(line -> assertEquals(" Edit in config.yml", line)));

        // Only the first line1 changes, which is message's, since message is the first section
        // written; .* stops at the line end.
        Files.writeString(CONFIG, Files.readString(CONFIG).replaceFirst("line1: .*", "line1: Vote for us"));
        // Index 3 is the top frame, so index 4 is line1, now without the leading space the default
        // had.
        assertEquals("\u00A7b\u00A76Vote for us", run("/vote").get(4));
        // The save on enable fills only missing paths, so the edited value survives.
        assertTrue(Files.readString(CONFIG).contains("line1: Vote for us"));
    }

    @ParameterizedTest
    @CsvSource({"vote, message, 6666666", "team, message_team, 66666", "infos, message_infos, 66666",
            "event, message_event, 66666", "commands, message_c, 6cfcfcfcfc"})
    void commandShowsItsConfigLinesFramed(String command, String section, String colours) throws Exception {
        // Only one section is written, so the other commands' keys stay absent.
        StringBuilder config = new StringBuilder("Config:\n  " + section + ":\n");
        List<String> expected = new ArrayList<>(List.of(FRAME));
        for (int line = 1; line <= colours.length(); line++) {
            config.append("    line").append(line).append(": ").append(section).append(' ').append(line).append('\n');
            expected.add("\u00A7b\u00A7" + colours.charAt(line - 1) + section + " " + line);
        }
        expected.add(FRAME);
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, config);

        assertEquals(expected, run("/" + command).subList(3, 3 + expected.size()));
    }

    @ParameterizedTest
    @ValueSource(strings = {"vote", "team", "infos", "event", "commands"})
    void commandWithAnArgumentGetsTheUsageAndNoBlock(String command) throws Exception {
        // An extra word makes onCommand return false, so the server replies with the bare "/label"
        // usage line.
        List<String> printed = run("/" + command + " extra");
        assertTrue(printed.contains("/" + command));
        assertFalse(printed.contains(FRAME));
    }

    @Test
    void commandFromTheConsoleGetsTheBlock() throws Exception {
        // Without a leading slash the console is the sender, and it still gets the framed default
        // block.
        assertEquals(List.of(FRAME, "\u00A7b\u00A76 Edit in config.yml"), run("vote").subList(3, 5));
    }

    @Test
    void endOfInputDisablesThePlugin() throws Exception {
        assertTrue(run("").contains("[Commands_tc] Plugin Deaktiviert!"));
    }
}
