/*
 * Checks that a job is written out and shared: the PDF saved for it, a quotation sent by mail and
 * by message, and an invoice share that fails. The press.outbox property points the mail, http and
 * s3 output at a temporary folder. The tests read the files that appear there, polling because
 * they may land after the call returns. All tests share one fresh database and one job built from
 * ledger 4 with an item at 1500.
 */
package app.http.share;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import accounts.db.ledger.loader.LedgerLoader;

import app.main.TestDatabase;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.JButton;
import javax.swing.JLabel;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import press.job.entr.parts.ShareInvoice;
import press.job.entr.share.ShareQ;
import press.job.entr.utils.JobComponent;
import press.job.entr.utils.JobPrints;
import press.job.entr.utils.TestJobs;

class ShareTest {

    static Path outbox;
    static JobComponent job;

    @BeforeAll
    static void setup() throws IOException {
        TestDatabase.fresh();
        outbox = Files.createTempDirectory("outbox");
        System.setProperty("press.outbox", outbox.toString());
        job = TestJobs.job(new LedgerLoader().getLedger(4), "OFFSET PRINTING 2 COLOUR", 1500);
    }

    /**
     * Waits up to 100 rounds of 100 ms, about 10 seconds, for any file under the sub-folder whose
     * path ends with the suffix, and fails if none appears.
     */
    static List<Path> files(String sub, String suffix) throws Exception {
        for (int i = 0; i < 100; i++) {
            Path dir = outbox.resolve(sub);
            if (Files.exists(dir)) {
                try (Stream<Path> s = Files.walk(dir)) {
                    List<Path> found = s.filter(p -> p.toString().endsWith(suffix)).collect(Collectors.toList());
                    if (!found.isEmpty()) {
                        return found;
                    }
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("nothing in " + sub);
    }

    @Test
    void savedPdfHoldsTheJobsValuesAndItems() throws IOException {
        new JobPrints(null, job).savePDF("job_order");
        // savePDF writes to the fixed path ShareDocument.DOCUMENT, which is read back here as
        // text.
        try (PDDocument pdf = Loader.loadPDF(new File(ShareDocument.DOCUMENT))) {
            String text = new PDFTextStripper().getText(pdf);
            assertTrue(text.contains("MASTER_JOB_NO: " + job.getMaster().getJobNo()), text);
            assertTrue(text.contains("LEDGER_NAME: SUNRISE TRADERS"), text);
            // The grand total 1770.00 is the 1500 amount with 18 per cent added.
            assertTrue(text.contains("MASTER_GRAND_TOTAL: 1770.00"), text);
            assertTrue(text.contains("OFFSET PRINTING 2 COLOUR"), text);
        }
    }

    @Test
    void quotationShareMailsTheDocumentAndPostsItsDetail() throws Exception {
        ShareQ share = new ShareQ(job);
        share.email.setText("Party@Example.com");
        share.subject.setText("Your job");
        share.sendEmail();
        JSONObject mail = new JSONObject(Files.readString(files("mail", "message.json").get(0)));
        // The address was typed in mixed case and is sent in lower case.
        assertEquals("party@example.com", mail.getString("to"));
        assertEquals("Your job", mail.getString("subject"));
        // The PDF goes beside message.json in the same mail folder.
        assertTrue(Files.exists(files("mail", "message.json").get(0).resolveSibling("document.pdf")));

        share.phone.setText("9800000000");
        // Index 1 of the via combo is sent as WA.
        share.via.setSelectedIndex(1);
        share.sendSMS();
        JSONObject post = new JSONObject(Files.readString(files("http", ".json").get(0))).getJSONObject("data");
        assertEquals("9800000000", post.getString("SHARE_TO"));
        assertEquals("WA", post.getString("SHARE_VIA"));
        // DOC_DETAIL holds JSON as a string, so it is parsed a second time.
        JSONObject detail = new JSONObject(post.getString("DOC_DETAIL"));
        assertEquals("jo", detail.getString("doctype"));
        assertEquals(job.getMaster().getJobNo(), detail.getJSONObject("master").getString("JOB_NO"));
        assertEquals("SUNRISE TRADERS", detail.getJSONObject("ledger").getString("LEDGER_NAME"));
        // docfile names the stored copy of the document under the s3 folder.
        assertTrue(Files.exists(outbox.resolve("s3").resolve(detail.getString("docfile"))));
    }

    @Test
    void invoiceShareReportsAPostTheServiceRefused() throws Exception {
        // The share service cannot record the post, so it answers with an error.
        Path refusing = Files.createTempDirectory("outbox");
        // A plain file takes the path of the http folder in the new outbox, so no file can be
        // written inside it and the post fails.
        Files.createFile(refusing.resolve("http"));
        System.setProperty("press.outbox", refusing.toString());
        try {
            ShareInvoice share = new ShareInvoice(job);
            JLabel status = TestJobs.field(share, "l_smsMessage");
            JButton send = TestJobs.field(share, "btn_sendMsg");
            send.doClick();
            // Polls for about 10 seconds until the send puts a message containing "share" on the
            // label.
            for (int i = 0; i < 100 && !status.getText().contains("share"); i++) {
                Thread.sleep(100);
            }
            assertEquals("Failed to share document.", status.getText());
        } finally {
            // Restores the shared outbox so tests that run after this one write to it again.
            System.setProperty("press.outbox", outbox.toString());
        }
    }
}
