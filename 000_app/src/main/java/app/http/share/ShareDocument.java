/*
 * Offers a frame for sending an exported PDF, and subclasses supply the concrete document. The
 * constructor prefills subject and body from Setup_Email.settings() and wires SEND to sendEmail or
 * sendSMS. Subclasses implement those two methods. postEmail mails DOCUMENT; postMessage uploads
 * it under remoteFile, which setRemoteFile must set first, and then posts a share record. Both end
 * with inProgress(false), which enables SEND again.
 */
package app.http.share;

import app.aws.s3.S3Upload;
import app.crm.settings.ui.Setup_Email;
import app.db.query.AutoIncrement;
import app.http.connect.HttpPost;
import app.http.gmail.SendAttachmentEmail;

import conf.Application;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.io.IOException;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.json.JSONObject;

import uistyle.tf.TextField;

/**
 * Shares a document (document.pdf, which the subclass exports) by e-mail, WhatsApp or SMS. SEND
 * calls sendEmail or sendSMS; these call back postEmail or postMessage when the file is ready.
 */
public abstract class ShareDocument extends JInternalFrame {

    public static final String DOCUMENT = "document.pdf";
    public static final String SHARE_URL = "https://api.docshare.example/share/?url=home/save";
    /**
     * A shared document stays valid for 30 days.
     */
    static final long VALID_FOR = 2592000000L;

    protected final JComboBox<String> via = new JComboBox<>(new String[]{"EMAIL", "WHATSAPP", "SMS"});
    protected final JTextField email = new TextField().text();
    protected final JTextField subject = new TextField().text();
    protected final JTextArea body = new JTextArea(5, 30);
    protected final JTextField phone = new TextField().text();
    final JButton send = new JButton("SEND");
    final JLabel balance = new JLabel();
    final JLabel message = new JLabel("Press ESCAPE to close.");
    final JProgressBar progress = new JProgressBar(0, 100);
    /**
     * Stays empty until setRemoteFile runs; postMessage uploads under whatever name it holds and
     * records that name.
     */
    String remoteFile = "";

    public ShareDocument() {
        super("Share", true, true);
        setBackground(Application.FRAME_TRANSPARENT);
        JSONObject setup = Setup_Email.settings();
        subject.setText(setup.optString("subject"));
        body.setText(setup.optString("body"));

        JPanel form = new JPanel(new GridLayout(0, 2, 6, 6));
        form.add(new JLabel("Share via"));
        form.add(via);
        form.add(new JLabel("E-mail to"));
        form.add(email);
        form.add(new JLabel("Subject"));
        form.add(subject);
        form.add(new JLabel("Phone no."));
        form.add(phone);
        form.add(balance);
        form.add(progress);
        JPanel south = new JPanel(new BorderLayout());
        south.add(message, BorderLayout.CENTER);
        south.add(send, BorderLayout.EAST);
        add(form, BorderLayout.NORTH);
        add(new JScrollPane(body), BorderLayout.CENTER);
        add(south, BorderLayout.SOUTH);
        send.addActionListener(e -> {
            // Index 0 means e-mail. Indexes 1 and 2 both go to sendSMS, and postMessage tells them
            // apart later by the same index.
            if (via.getSelectedIndex() == 0) {
                sendEmail();
            } else {
                sendSMS();
            }
        });
        pack();
    }

    public abstract void sendEmail();

    public abstract void sendSMS();

    public JLabel getL_Balance() {
        return balance;
    }

    /**
     * Safe to call off the event thread.
     */
    public void inProgress(boolean busy) {
        // invokeLater queues the change on the event thread, so it may appear after this method
        // returns. The waiting text is set only when busy, so the last result text stays visible
        // afterwards.
        SwingUtilities.invokeLater(() -> {
            send.setEnabled(!busy);
            progress.setIndeterminate(busy);
            if (busy) {
                message.setText("Please wait...");
            }
        });
    }

    /**
     * Picks a new remote name for the document: docfiles/[company id]x[unique id].pdf.
     */
    public void setRemoteFile() {
        // For example, company id 7 and unique id 5000 give docfiles/7x5000.pdf. AutoIncrement ids
        // rise by at least one per call, so two shares in the same millisecond still get different
        // names.
        remoteFile = "docfiles/" + Application.getCompany().getId() + "x" + AutoIncrement.get().getId() + ".pdf";
    }

    /**
     * Mails document.pdf from the sender of the e-mail settings to the address typed.
     */
    public void postEmail() {
        JSONObject setup = Setup_Email.settings();
        SendAttachmentEmail mail = new SendAttachmentEmail();
        mail.setSender(setup.optString("name"), setup.optString("email"), setup.optString("pass"));
        // Only the address is lower-cased. Subject and body are taken as typed, so edits made in
        // this frame override the saved defaults.
        mail.setReceiver(email.getText().toLowerCase());
        mail.setEmail(subject.getText(), body.getText());
        mail.setAttachment(DOCUMENT);
        // The result is read on the calling thread; the label is then changed through invokeLater,
        // so this method may run on a worker thread.
        boolean sent = mail.sendSuccess();
        inProgress(false);
        SwingUtilities.invokeLater(() -> message.setText(sent ? "Email sent." : "Failed to send email."));
    }

    /**
     * Uploads document.pdf under the remote name, then posts the share with the document's details.
     */
    public void postMessage(JSONObject detail) {
        try {
            new S3Upload(DOCUMENT, remoteFile).upload(progress, message);
            // The remote name is added to the caller's detail object, so the posted record points
            // at the uploaded file.
            detail.put("docfile", remoteFile);
            HashMap<String, String> data = new HashMap<>();
            data.put("SHARE_TO", phone.getText());
            // Index 1 is sent as WA; any other index is sent as SMS.
            data.put("SHARE_VIA", via.getSelectedIndex() == 1 ? "WA" : "SMS");
            data.put("SHARED_BY", "" + Application.COMPANY_ID);
            data.put("DOC_DETAIL", detail.toString());
            data.put("VALID_TILL", "" + (System.currentTimeMillis() + VALID_FOR));
            new HttpPost().setUrl(SHARE_URL).setData(data).getResponse();
            SwingUtilities.invokeLater(() -> message.setText("Document shared."));
        } catch (IOException ex) {
            SwingUtilities.invokeLater(() -> message.setText("Failed to share: " + ex.getMessage()));
        }
        // This runs after both success and an IOException, so SEND is enabled again either way.
        inProgress(false);
    }
}
