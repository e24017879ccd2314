/*
 * A Bukkit plugin that answers four chat commands (vote, team, infos and event) by reading fixed
 * lines of text from the plugin's config and sending them to whoever issued the command. Each
 * reply is framed by green separator bars. On enable, loadConfig registers a placeholder default
 * for every line path, copies those defaults into the config and saves it, so every lookup in
 * onCommand finds a value. Command names are matched case-insensitively. Calling a command with
 * any arguments makes it return false, which Bukkit answers with the command's usage text.
 */
package me.ZenviRia.commands_tc;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Commands_tc extends JavaPlugin{
	
	@Override
	public void onDisable(){
		// Writes straight to standard output rather than the plugin logger; nothing is saved or
		// released on disable.
		System.out.println("[Commands_tc] Plugin Deaktiviert!");
		System.out.println("[Commands_tc] Plugin by ExampleAuthor!");
	}
	
	@Override
	public void onEnable(){
		
		// Must run before any command is handled, because onCommand relies on the defaults
		// registered here to avoid reading missing keys.
		loadConfig();
		 
		PluginDescriptionFile DescFile = this.getDescription();
		System.out.println("[Commands_tc] Plugin Aktiviert!");
		System.out.println("[Commands_tc] Version " +DescFile.getVersion());
		// getAuthors returns a list, so this prints its toString form in square brackets, for
		// example "[Name]".
		System.out.println("[Commands_tc] Plugin by "+DescFile.getAuthors());
		
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd,String cmdLabel, String[] args){
		// Starts false so a command name that matches none of the four branches below returns
		// false.
		boolean erfolg = false;
		
		CommandSender P = sender;
		
		// Matching uses cmd.getName(), the registered name, not cmdLabel, so any alias typed by
		// the player reaches the same branch.
		if(cmd.getName().equalsIgnoreCase("vote")){
			
			// Only the bare command prints; "/vote x" skips the message and returns false.
			if(args.length == 0){
				
				// Vote reads seven lines while the other commands read five, matching the seven
				// message paths registered in loadConfig.
				String msg_line1 = getConfig().getString("Config.message.line1");
				String msg_line2 = getConfig().getString("Config.message.line2");
				String msg_line3 = getConfig().getString("Config.message.line3");
				String msg_line4 = getConfig().getString("Config.message.line4");
				String msg_line5 = getConfig().getString("Config.message.line5");
				String msg_line6 = getConfig().getString("Config.message.line6");
				String msg_line7 = getConfig().getString("Config.message.line7");
				
				P.sendMessage(ChatColor.GREEN + "[]=========================[]");
				// Each line is the aqua "[TC]" tag followed by gold text. A key with neither a
				// value nor a default would make the concatenation show "null", which the defaults
				// prevent.
				P.sendMessage(ChatColor.AQUA + "[TC]" +  ChatColor.GOLD + msg_line1);
				P.sendMessage(ChatColor.AQUA + "[TC]" +  ChatColor.GOLD + msg_line2);
				P.sendMessage(ChatColor.AQUA + "[TC]" +  ChatColor.GOLD + msg_line3);
				P.sendMessage(ChatColor.AQUA + "[TC]" +  ChatColor.GOLD + msg_line4);
				P.sendMessage(ChatColor.AQUA + "[TC]" +  ChatColor.GOLD + msg_line5);
				P.sendMessage(ChatColor.AQUA + "[TC]" +  ChatColor.GOLD + msg_line6);
				P.sendMessage(ChatColor.AQUA + "[TC]" +  ChatColor.GOLD + msg_line7);
				P.sendMessage(ChatColor.GREEN + "[]=========================[]");
				
				erfolg = true;
			
			}else{
				
				erfolg = false;
				
			}
		}
		// These are separate ifs rather than else-if, but a command has one name, so at most one
		// branch runs per call.
		if(cmd.getName().equalsIgnoreCase("team")){
			
			if(args.length == 0){
				
				String team_line1 = getConfig().getString("Config.message_team.line1");
				String team_line2 = getConfig().getString("Config.message_team.line2");
				String team_line3 = getConfig().getString("Config.message_team.line3");
				String team_line4 = getConfig().getString("Config.message_team.line4");
				String team_line5 = getConfig().getString("Config.message_team.line5");
				
				P.sendMessage(ChatColor.GREEN + "[]=========================[]");
				P.sendMessage(ChatColor.AQUA + "[TC]" +  ChatColor.GOLD + team_line1);
				P.sendMessage(ChatColor.AQUA + "[TC]" +  ChatColor.GOLD + team_line2);
				P.sendMessage(ChatColor.AQUA + "[TC]" +  ChatColor.GOLD + team_line3);
				P.sendMessage(ChatColor.AQUA + "[TC]" +  ChatColor.GOLD + team_line4);
				P.sendMessage(ChatColor.AQUA + "[TC]" +  ChatColor.GOLD + team_line5);
				P.sendMessage(ChatColor.GREEN + "[]=========================[]");
				
				erfolg = true;
			
			}else{
				
				erfolg = false;
				
			}
		}
		if(cmd.getName().equalsIgnoreCase("infos")){
			
			if(args.length == 0){
				
				String infos_line1 = getConfig().getString("Config.message_infos.line1");
				String infos_line2 = getConfig().getString("Config.message_infos.line2");
				String infos_line3 = getConfig().getString("Config.message_infos.line3");
				String infos_line4 = getConfig().getString("Config.message_infos.line4");
				String infos_line5 = getConfig().getString("Config.message_infos.line5");
				
				P.sendMessage(ChatColor.GREEN + "[]=========================[]");
				P.sendMessage(ChatColor.AQUA + "[TC]" +  ChatColor.GOLD + infos_line1);
				P.sendMessage(ChatColor.AQUA + "[TC]" +  ChatColor.GOLD + infos_line2);
				P.sendMessage(ChatColor.AQUA + "[TC]" +  ChatColor.GOLD + infos_line3);
				P.sendMessage(ChatColor.AQUA + "[TC]" +  ChatColor.GOLD + infos_line4);
				P.sendMessage(ChatColor.AQUA + "[TC]" +  ChatColor.GOLD + infos_line5);
				P.sendMessage(ChatColor.GREEN + "[]=========================[]");
				
				erfolg = true;
			
			}else{
				
				erfolg = false;
			}
		}
		if(cmd.getName().equalsIgnoreCase("event")){
			if(args.length == 0){
				String event_line1 = getConfig().getString("Config.message_event.line1");
				String event_line2 = getConfig().getString("Config.message_event.line2");
				String event_line3 = getConfig().getString("Config.message_event.line3");
				String event_line4 = getConfig().getString("Config.message_event.line4");
				String event_line5 = getConfig().getString("Config.message_event.line5");
				
				P.sendMessage(ChatColor.GREEN + "[]=========================[]");
				P.sendMessage(ChatColor.AQUA + "[TC]" +  ChatColor.GOLD + event_line1);
				P.sendMessage(ChatColor.AQUA + "[TC]" +  ChatColor.GOLD + event_line2);
				P.sendMessage(ChatColor.AQUA + "[TC]" +  ChatColor.GOLD + event_line3);
				P.sendMessage(ChatColor.AQUA + "[TC]" +  ChatColor.GOLD + event_line4);
				P.sendMessage(ChatColor.AQUA + "[TC]" +  ChatColor.GOLD + event_line5);
				P.sendMessage(ChatColor.GREEN + "[]=========================[]");
				
				erfolg = true;
			
			}else{
				
				erfolg = false;
			}
		}
		// The result comes from whichever branch matched, or stays false if none did.
		return erfolg;
	}
	
	/**
	 * Registers a placeholder for all 22 message paths: seven for vote and five each for team,
	 * infos and event. The leading space in each placeholder separates the text from the "[TC]"
	 * tag when it is shown.
	 */
	private void loadConfig(){
		String path1 = "Config.message.line1";
		getConfig().addDefault(path1, " Edit in config.yml");
		String path2 = "Config.message.line2";
		getConfig().addDefault(path2, " Edit in config.yml");
		String path3 = "Config.message.line3";
		getConfig().addDefault(path3, " Edit in config.yml");
		String path4 = "Config.message.line4";
		getConfig().addDefault(path4, " Edit in config.yml");
		String path5 = "Config.message.line5";
		getConfig().addDefault(path5, " Edit in config.yml");
		String path6 = "Config.message.line6";
		getConfig().addDefault(path6, " Edit in config.yml");
		String path7 = "Config.message.line7";
		getConfig().addDefault(path7, " Edit in config.yml");
		
		String path8 = "Config.message_team.line1";
		getConfig().addDefault(path8, " Edit in config.yml");
		String path9 = "Config.message_team.line2";
		getConfig().addDefault(path9, " Edit in config.yml");
		String path10 = "Config.message_team.line3";
		getConfig().addDefault(path10, " Edit in config.yml");
		String path11 = "Config.message_team.line4";
		getConfig().addDefault(path11, " Edit in config.yml");
		String path12 = "Config.message_team.line5";
		getConfig().addDefault(path12, " Edit in config.yml");
		
		String path13 = "Config.message_infos.line1";
		getConfig().addDefault(path13, " Edit in config.yml");
		String path14 = "Config.message_infos.line2";
		getConfig().addDefault(path14, " Edit in config.yml");
		String path15 = "Config.message_infos.line3";
		getConfig().addDefault(path15, " Edit in config.yml");
		String path16 = "Config.message_infos.line4";
		getConfig().addDefault(path16, " Edit in config.yml");
		String path17 = "Config.message_infos.line5";
		getConfig().addDefault(path17, " Edit in config.yml");
		
		String path18 = "Config.message_event.line1";
		getConfig().addDefault(path18, " Edit in config.yml");
		String path19 = "Config.message_event.line2";
		getConfig().addDefault(path19, " Edit in config.yml");
		String path20 = "Config.message_event.line3";
		getConfig().addDefault(path20, " Edit in config.yml");
		String path21 = "Config.message_event.line4";
		getConfig().addDefault(path21, " Edit in config.yml");
		String path22 = "Config.message_event.line5";
		getConfig().addDefault(path22, " Edit in config.yml");
		
		
		// With copyDefaults enabled, keys missing from config.yml take their default values, while
		// values already set by the admin are kept.
		getConfig().options().copyDefaults(true);
		// Writes config.yml, so a first start produces a complete file with every path filled in
		// for editing.
		saveConfig();
	}

}
