/*
 * Maps device paths to files under one root: "/dev/ttyS4" becomes <root>/dev/ttyS4. reset empties
 * and recreates the root, the put overloads replace a device file's whole contents, and text reads
 * one back, all through ISO-8859-1, so each char is exactly one byte.
 */
package com.belvalix;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

/** The board folder that R29_ROOT names (set by surefire), laid out by the tests. */
public final class Board {
    /**
     * Paths.get throws if R29_ROOT is unset, so the first use of Board fails.
     */
    private static final Path ROOT = Paths.get(System.getenv("R29_ROOT"));

    public static void reset() throws IOException {
        if (Files.exists(ROOT))
            try (Stream<Path> files = Files.walk(ROOT)) {
                // Reverse order puts each child before its parent folder, so every folder is
                // already empty when it is deleted.
                for (Path file : (Iterable<Path>) files.sorted(Comparator.reverseOrder())::iterator)
                    Files.delete(file);
            }
        Files.createDirectories(ROOT);
    }

    public static void put(String device, String text) throws IOException {
        put(device, text.getBytes(StandardCharsets.ISO_8859_1));
    }

    public static void put(String device, int... bytes) throws IOException {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++)
            data[i] = (byte) bytes[i];
        put(device, data);
    }

    private static void put(String device, byte[] data) throws IOException {
        // Dropping the leading slash keeps resolve under ROOT instead of returning the absolute
        // device path.
        Path file = ROOT.resolve(device.substring(1));
        Files.createDirectories(file.getParent());
        Files.write(file, data);
    }

    public static String text(String device) throws IOException {
        return new String(Files.readAllBytes(ROOT.resolve(device.substring(1))), StandardCharsets.ISO_8859_1);
    }
}
