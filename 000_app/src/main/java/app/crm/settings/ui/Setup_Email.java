/*
 * Edits the sender e-mail settings and keeps them as one JSON object in a file. The constructor
 * builds a two-column form and a body area, then fills the fields from settings(). SAVE writes all
 * five fields back under the same keys. settings() is static, so other frames such as
 * ShareDocument read the same file without opening this window.
 */
package app.crm.settings.ui;

import app.utils.files.FileRW;

import conf.Application;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.json.JSONException;
import org.json.JSONObject;

import uistyle.tf.TextField;

/**
 * The e-mail settings that documents are sent with: sender name, address and password, and the
 * default subject and body. They are kept as JSON in Application.FILE_EMAIL_SETUP.
 */
public class Setup_Email extends JInternalFrame {

    final JTextField name = new TextField().text();
    final JTextField email = new TextField().text();
    final JPasswordField pass = new JPasswordField();
    final JTextField subject = new TextField().text();
    final JTextArea body = new JTextArea(5, 30);
    final JLabel message = new JLabel("Press ESCAPE to close.");

    public Setup_Email() {
        super("E-mail settings", true, true);
        setBackground(Application.FRAME_TRANSPARENT);
        JPanel form = new JPanel(new GridLayout(0, 2, 6, 6));
        form.add(new JLabel("Sender name"));
        form.add(name);
        form.add(new JLabel("Sender e-mail"));
        form.add(email);
        form.add(new JLabel("Password"));
        form.add(pass);
        form.add(new JLabel("Subject"));
        form.add(subject);
        JButton save = new JButton("SAVE");
        save.addActionListener(e -> save());
        JPanel south = new JPanel(new BorderLayout());
        south.add(message, BorderLayout.CENTER);
        south.add(save, BorderLayout.EAST);
        add(form, BorderLayout.NORTH);
        add(new JScrollPane(body), BorderLayout.CENTER);
        add(south, BorderLayout.SOUTH);

        // Values are loaded after the layout and before pack, so pack sizes the frame with the
        // stored text in place. A missing key gives an empty field, because optString returns ""
        // for it.
        JSONObject json = settings();
        name.setText(json.optString("name"));
        email.setText(json.optString("email"));
        pass.setText(json.optString("pass"));
        subject.setText(json.optString("subject"));
        body.setText(json.optString("body"));
        pack();
    }

    /**
     * The saved settings, {} when there are none.
     */
    public static JSONObject settings() {
        try {
            Path file = Path.of(Application.FILE_EMAIL_SETUP);
            // A file that does not exist gives {} without an error, so the first run shows an
            // empty form.
            return Files.exists(file) ? new JSONObject(Files.readString(file)) : new JSONObject();
        } catch (IOException | JSONException ex) {
            // Unreadable or malformed content is logged and treated as no settings, so callers
            // never get an exception from settings().
            System.out.println("Setup_Email: " + ex.getMessage());
            return new JSONObject();
        }
    }

    void save() {
        // The object holds only what the fields show now. Its keys must match those read by the
        // constructor and by ShareDocument.
        JSONObject json = new JSONObject();
        json.put("name", name.getText());
        json.put("email", email.getText());
        json.put("pass", new String(pass.getPassword()));
        json.put("subject", subject.getText());
        json.put("body", body.getText());
        new FileRW(Application.FILE_EMAIL_SETUP).write(json.toString());
        message.setText("Saved.");
    }
}
