// Stand-in for the Bukkit API, which no registry here serves: the colours that Commands_tc uses.
package org.bukkit;

/**
 * Only five colours here; Bukkit's ChatColor has many more.
 */
public enum ChatColor {
    GREEN('a'), AQUA('b'), GOLD('6'), RED('c'), WHITE('f');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
