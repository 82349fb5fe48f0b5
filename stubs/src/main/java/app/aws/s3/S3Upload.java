package app.aws.s3;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * Stand-in for uploading a file to cloud storage: the file is copied under its remote name into
 * [outbox]/s3 (system property press.outbox, default "outbox").
 */
public class S3Upload {

    String local;
    String remote;

    public S3Upload(String local, String remote) {
        this.local = local;
        this.remote = remote;
    }

    public void upload(JProgressBar progress, JLabel message) throws IOException {
        Path target = Path.of(System.getProperty("press.outbox", "outbox"), "s3").resolve(remote);
        Files.createDirectories(target.getParent());
        Files.copy(Path.of(local), target, StandardCopyOption.REPLACE_EXISTING);
        SwingUtilities.invokeLater(() -> {
            progress.setValue(100);
            message.setText("Uploaded");
        });
    }
}
