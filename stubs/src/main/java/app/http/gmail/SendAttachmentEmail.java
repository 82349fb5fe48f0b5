package app.http.gmail;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONObject;

/**
 * Stand-in for sending mail with an attachment through a mail server: each message is written,
 * with a copy of its attachment, into a folder of its own under [outbox]/mail, where [outbox] is
 * the system property press.outbox (default "outbox").
 */
public class SendAttachmentEmail {

    JSONObject message = new JSONObject();
    String attachment;

    public void setSender(String name, String email, String pass) {
        message.put("fromName", name);
        message.put("from", email);
    }

    public void setReceiver(String to) {
        message.put("to", to);
    }

    public void setEmail(String subject, String body) {
        message.put("subject", subject);
        message.put("body", body);
    }

    public void setAttachment(String path) {
        attachment = path;
    }

    /**
     * Puts the message into the outbox; false when it cannot be written.
     */
    public boolean sendSuccess() {
        try {
            Path dir = Files.createDirectories(Path.of(System.getProperty("press.outbox", "outbox"), "mail",
                    String.valueOf(System.nanoTime())));
            if (attachment != null) {
                Path file = Path.of(attachment);
                Files.copy(file, dir.resolve(file.getFileName()));
                message.put("attachment", file.getFileName().toString());
            }
            Files.writeString(dir.resolve("message.json"), message.toString(2));
            return true;
        } catch (IOException ex) {
            System.out.println("SendAttachmentEmail: " + ex);
            return false;
        }
    }
}
