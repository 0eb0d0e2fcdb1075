package com.zalnovia.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Finds and reads the seed data of the server replacement: stubs/server/seed.json, the accounts,
 * prices, catalogs and other records the state starts from. The system property "server.seed"
 * names another file; otherwise the file is looked for from the working directory and from the
 * place the classes were loaded from, walking up to the project root.
 */
final class Seed {
    private static final String RELATIVE = "stubs/server/seed.json";

    private Seed() {
    }

    static JsonObject load() throws IOException {
        File file = find();
        try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    private static File find() throws IOException {
        String property = System.getProperty("server.seed");
        if (property != null) {
            return new File(property);
        }
        File found = walkUp(new File("").getAbsoluteFile());
        if (found == null) {
            try {
                found = walkUp(new File(Seed.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
            } catch (URISyntaxException | NullPointerException ignored) {
                // no code source: only the working directory is searched
            }
        }
        if (found == null) {
            throw new IOException("Seed file " + RELATIVE + " not found; set -Dserver.seed=<file>");
        }
        return found;
    }

    private static File walkUp(File dir) {
        for (File d = dir; d != null; d = d.getParentFile()) {
            File candidate = new File(d, RELATIVE);
            if (candidate.isFile()) {
                return candidate;
            }
            if (new File(d, "seed.json").isFile() && d.getName().equals("server")) {
                return new File(d, "seed.json");
            }
        }
        return null;
    }
}
