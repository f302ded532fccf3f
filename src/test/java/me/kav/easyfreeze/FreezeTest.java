/*
 * Drives the plugin end to end: each test starts StandInServer in a separate JVM inside a fresh
 * temporary directory, feeds it typed lines on stdin and compares the printed transcript. A new
 * process per test starts the static player map and the plugin's shared maps empty each time. The
 * temporary directory gives each run its own plugins folder, so a config written by one test never
 * reaches another.
 */
package me.kav.easyfreeze;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the stand-in server with the plugin as a user does.
 */
class FreezeTest
{
    @TempDir
    Path dir;

    /**
     * Each entry in players is a StandInServer argument, either a name or name=permissions; the
     * child gets this JVM's classpath, so it finds both the plugin and the stubs.
     */
    String run(String input, String... players) throws Exception {
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java",
                "-Dfile.encoding=UTF-8", "-cp", System.getProperty("java.class.path"), "org.bukkit.StandInServer"));
        command.addAll(List.of(players));
        Process server = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true).start();
        server.getOutputStream().write(input.getBytes());
        // Closing stdin makes the server's readLine return null and main end; without it,
        // readAllBytes below would wait forever.
        server.getOutputStream().close();
        // Stack traces are merged into this string, so a crash shows up in the diff; the prefix is
        // cut so the expected lines hold only message text.
        return new String(server.getInputStream().readAllBytes(), "UTF-8").replace(" §8[§bFreeze§8]", "");
    }

    @Test
    void freezeHoldsAndBlindsUntilUnfreeze() throws Exception {
        // Bob's move to x=5 is held at 0 while alice, who is not frozen, reaches 3; unfreezing
        // resets his speeds and removes blindness before the same move succeeds.
        assertEquals("""
        [to bob] §cYou have been frozen by staff. Do not log out!
        [to alice]§4 You have frozen §cbob
        [bob] + PotionEffect[type=BLINDNESS, duration=10000, amplifier=0]
        [bob] at Location[x=0.0, y=0.0, z=0.0]
        [alice] at Location[x=3.0, y=0.0, z=0.0]
        [to bob] §aYou have been unfrozen.
        [to alice]§4 You have unfrozen §cbob
        [bob] walk 0.2
        [bob] fly 0.1
        [bob] - BLINDNESS
        [bob] at Location[x=5.0, y=0.0, z=0.0]
        """, run("alice /freeze bob\nbob move 5 0 0\nalice move 3 0 0\nalice /unfreeze bob\nbob move 5 0 0\n",
                "alice=op", "bob"));
    }

    @Test
    void savedConfigTurnsBlindnessOff() throws Exception {
        // With the file already there, saveDefaultConfig keeps it instead of copying the bundled
        // one.
        Files.createDirectories(dir.resolve("plugins/Freeze"));
        // Every "true" in the bundled config becomes "false".
        Files.writeString(dir.resolve("plugins/Freeze/config.yml"),
                new String(getClass().getResourceAsStream("/config.yml").readAllBytes()).replace("true", "false"));
        // The two messages, and no blindness
        assertEquals(2, run("alice /freeze bob\n", "alice=easyfreeze.freeze", "bob").lines().count());
    }

    @Test
    void refusals() throws Exception {
        // The refusals come in this order: permission, missing argument, offline target,
        // self-target and exempt target; the console's /freeze bob prints nothing, and bob then
        // moves freely to x=1.
        assertEquals("""
        [to bob]§c No permission!
        [to bob]§c No permission!
        [to alice]§c Invalid syntax! /freeze <player>
        [to alice]§c Invalid syntax! /unfreeze <player>
        [to alice]§c Target is offline or is invalid
        [to alice]§c You cannot freeze yourself!
        [to alice]§c You can't unfreeze yourself!
        [to alice]§c The user is exempt from this action!
        [bob] at Location[x=1.0, y=0.0, z=0.0]
        """, run("bob /freeze alice\nbob /unfreeze alice\nalice /freeze\nalice /unfreeze\nalice /freeze zed\n"
                + "alice /freeze alice\nalice /unfreeze alice\nalice /freeze carol\nconsole /freeze bob\nbob move 1 0 0\n",
                "alice=op", "bob", "carol=easyfreeze.exempt"));
    }
}
