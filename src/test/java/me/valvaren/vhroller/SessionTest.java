/*
 * Integration tests that start the client jar built under stubs as a separate process, in a fresh
 * temporary folder per script. Each session file's commands are piped to its input, and its output
 * is split into one block per command at the "> " prompt lines. Checks record how many commands
 * came before them and are asserted after every run, so a check always reads the block of the
 * command it follows, even across restarts.
 */
package me.valvaren.vhroller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.junit.jupiter.api.DynamicTest;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestFactory;

/**
 * Drives the stand-in client with each session in src/test/sessions. A line "= text" expects the
 * text in what the command before it printed, "! text" expects it absent; "restart" starts the
 * client again in the same folder, and "edit key = value" changes the config file in between.
 */
class SessionTest {
    /**
     * Relative to the test's working directory, which must sit one level below the folder holding
     * src/test/sessions.
     */
    private static final Path SESSIONS = Path.of("../src/test/sessions");

    @TestFactory
    Stream<DynamicTest> sessions() throws IOException {
        // Sorted, so sessions run in a stable order, each as a dynamic test named after its file.
        return Files.list(SESSIONS).sorted().map(file -> DynamicTest.dynamicTest(file.getFileName().toString(), () -> run(Files.readAllLines(file))));
    }

    @Test
    void configFileHoldsEveryKey() throws Exception {
        // A script of just "restart" runs the client once with no commands, which is enough to
        // have it write its config file. Each key must then appear tab-indented and followed by "
        // = ".
        String config = Files.readString(run(List.of("restart")).resolve("config/vhroller-client.toml"));
        for (String key : List.of("rememberFilter", "maxPriceAbsolute", "autoBuyCommon", "autoBuyOmega", "autoBuyMaxPricePercentage", "autoBuyMaxPriceAbsolute", "skipLockedSlots", "checkmarkMatching", "debugLogs")) {
            assertTrue(config.contains("\t" + key + " = "), key);
        }
    }

    private static Path run(List<String> script) throws Exception {
        Path dir = Files.createTempDirectory("session");
        // Block 0 collects output printed before the first prompt, so block n holds the output of
        // the nth command.
        List<String> blocks = new ArrayList<>(List.of(""));
        StringBuilder input = new StringBuilder();
        List<String> checks = new ArrayList<>();
        int command = 0;
        for (String line : script) {
            if (line.startsWith("= ") || line.startsWith("! ")) {
                // Example: a script with "roll" then "= MATCH" stores "1 = MATCH", which is
                // checked against block 1.
                checks.add(command + " " + line);
            } else if (line.equals("restart") || line.startsWith("edit ")) {
                // The client runs first on the commands gathered so far, so the config file exists
                // before an edit changes it. Later commands then see the edited value in the next
                // run.
                start(dir, input, blocks);
                if (line.startsWith("edit ")) {
                    Path config = dir.resolve("config/vhroller-client.toml");
                    String key = line.substring(5, line.indexOf(" = "));
                    // For "edit maxPriceAbsolute = 500", the key is maxPriceAbsolute, and the
                    // whole line for that key is replaced by "maxPriceAbsolute = 500". The leading
                    // whitespace captured as $1 keeps the line's indentation.
                    Files.writeString(config, Files.readString(config).replaceAll("(?m)^(\\s*)" + key + " = .*$", "$1" + line.substring(5)));
                }
            } else if (!line.replaceAll("#.*", "").isBlank()) {
                input.append(line).append('\n');
                command++;
            }
        }
        // Runs any commands left after the last restart. A script ending on a restart starts no
        // extra client.
        if (input.length() > 0) start(dir, input, blocks);
        for (String check : checks) {
            String block = blocks.get(Integer.parseInt(check.substring(0, check.indexOf(' '))));
            String line = check.substring(check.indexOf(' ') + 1);
            // "=" requires the text to be present and "!" requires it absent. The message shows
            // the whole block.
            assertEquals(line.startsWith("="), block.contains(line.substring(2)), line + " after:\n" + block);
        }
        return dir;
    }

    /** Runs the client on the input so far and adds what each command printed to the blocks. */
    private static void start(Path dir, StringBuilder input, List<String> blocks) throws Exception {
        // Uses the same Java as the tests and passes this module's compiled classes to the jar.
        // The temporary folder is the working directory, so the config lands there, and error
        // output is merged into the blocks.
        Process client = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-jar", Path.of("../stubs/target/client.jar").toAbsolutePath().toString(), Path.of("target/classes").toAbsolutePath().toString())
            .directory(dir.toFile()).redirectErrorStream(true).start();
        client.getOutputStream().write(input.toString().getBytes(StandardCharsets.UTF_8));
        // Closing the input signals its end, so the client can exit after the last command.
        client.getOutputStream().close();
        // Emptied, so the next run gets only commands that come after this point.
        input.setLength(0);
        // Reads until the client closes its output. Later runs append to the last block until
        // their first prompt.
        for (String line : new String(client.getInputStream().readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
            if (line.startsWith("> ")) blocks.add("");
            blocks.set(blocks.size() - 1, blocks.get(blocks.size() - 1) + line + "\n");
        }
        assertTrue(client.waitFor(60, TimeUnit.SECONDS));
    }
}
