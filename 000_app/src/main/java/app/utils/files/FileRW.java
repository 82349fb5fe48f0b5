/*
 * Writes the whole text as UTF-8, replacing any earlier content; failures are only printed.
 */
package app.utils.files;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Writes a text file, creating its folder.
 */
public class FileRW {

    Path path;

    public FileRW(String path) {
        this.path = Path.of(path);
    }

    public void write(String text) {
        try {
            // A bare file name such as "a.txt" has no parent folder to create.
            if (path.getParent() != null) {
                Files.createDirectories(path.getParent());
            }
            Files.writeString(path, text, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            System.out.println("FileRW: " + ex);
        }
    }
}
