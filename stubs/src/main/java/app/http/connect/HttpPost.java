package app.http.connect;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Stand-in for posting a form to the document share server: each post is recorded as a JSON file
 * under [outbox]/http (system property press.outbox, default "outbox") instead of being sent.
 */
public class HttpPost {

    String url;
    HashMap<String, String> data = new HashMap<>();

    public HttpPost setUrl(String url) {
        this.url = url;
        return this;
    }

    public HttpPost setData(HashMap<String, String> data) {
        this.data = data;
        return this;
    }

    /**
     * Records the post and answers with the file it went to, or with the error.
     */
    public String getResponse() {
        JSONObject post = new JSONObject().put("url", url).put("data", data).put("time", System.currentTimeMillis());
        try {
            Path dir = Files.createDirectories(Path.of(System.getProperty("press.outbox", "outbox"), "http"));
            Path file = dir.resolve(System.nanoTime() + ".json");
            Files.writeString(file, post.toString(2));
            return new JSONObject().put("status", "recorded").put("file", file.toString()).toString();
        } catch (IOException ex) {
            return new JSONObject().put("status", "error").put("message", ex.getMessage()).toString();
        }
    }
}
