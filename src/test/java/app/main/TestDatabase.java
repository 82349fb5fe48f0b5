package app.main;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import data.Kanexon;

/**
 * Points the program at a new database in a temporary folder and starts it there (no window).
 */
public class TestDatabase {

    public static void fresh() {
        try {
            System.setProperty(Kanexon.DB_PROPERTY, Files.createTempDirectory("pressdb").resolve("db").toString());
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
        Start.setup();
    }
}
