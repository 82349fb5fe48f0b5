/*
 * Shows a share window for the current job, which can send the job's PDF as an email attachment or
 * upload it and post a JSON description of the job to an HTTP share service for WhatsApp or SMS.
 * The constructor builds the widgets, then loadSetting fills the sender details, subject and body
 * from the email setup file and writes a message text from the job master. A combo box switches
 * between an email card and a phone card. Each card's SEND button starts a SwingWorker that saves
 * the PDF and sends it off the event dispatch thread, then reports the result in done.
 * s3RemoteFile is shared state: savePDFFile sets it, and the upload and postSms then read it in
 * that order.
 */
package press.job.entr.parts;

import accounts.db.ledger.loader.LedgerLoader;

import app.aws.s3.S3Upload;
import app.comp.db.CompanyLoader;
import app.crm.settings.ui.Setup_Email;
import app.db.query.AutoIncrement;
import app.http.connect.HttpPost;
import app.http.gmail.SendAttachmentEmail;
import app.utils.files.FileRW;

import conf.Application;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.io.FileUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import press.job.entr.utils.JobComponent;
import press.job.entr.utils.JobPrints;

import px.press.db.jobs.loadr.JobMaster_Loader;
import px.press.db.models.JobMaster;

import uiAction.win.WindowOpener;

import uistyle.tf.TextField;

/**
 * Internal frame that shares the current job's PDF in one of two ways. It can send the file as an
 * email attachment, or upload it and post its details to a share service for WhatsApp or SMS.
 */
public class ShareInvoice extends JInternalFrame {

    /**
     * posComp is assigned before initComponents and loadDef because loadSetting reads
     * posComp.getMaster() once the setup file has been read.
     */
    public ShareInvoice(JobComponent posComp) {
        this.posComp = posComp;
        initComponents();
        loadDef();

    }

    /**
     * Runs after initComponents because loadSetting writes into tf_Subject, tf_body, tf_PhoneNo
     * and tf_wa_Body, which are still null until the widgets are built.
     */
    private void loadDef() {
        setBackground(Application.FRAME_TRANSPARENT);
        loadSetting();

    }

    /**
     * Builds the widget tree: content pane, then jPanel1, then jPanel2. jPanel2 holds the close
     * label in row 0, the headline in row 1, the separator in row 2 and jPanel3 in row 3. jPanel3
     * puts the "Share Via" label, the combo and the setup button in row 0, with the card holder
     * spanning row 1.
     */
    private void initComponents() {

        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jSeparator2 = new JSeparator();
        l_Headline = new JLabel();
        jLabel2 = new JLabel();
        jPanel3 = new JPanel();
        jLabel13 = new JLabel();
        boxVia = new JComboBox<>();
        pnlCardHolder = new JPanel();
        pnl_Email = new JPanel();
        jLabel19 = new JLabel();
        // The single-line inputs come from the project's TextField helper and are stored in
        // JTextField fields, so only JTextField methods are used on them here.
        tf_Email = new TextField().text();
        jLabel21 = new JLabel();
        tf_Subject = new TextField().text();
        jScrollPane1 = new JScrollPane();
        tf_body = new JTextArea();
        jLabel25 = new JLabel();
        jPanel5 = new JPanel();
        l_Message = new JLabel();
        btn_Send = new JButton();
        pnl_Whatsapp = new JPanel();
        jLabel22 = new JLabel();
        tf_PhoneNo = new TextField().text();
        jLabel26 = new JLabel();
        jScrollPane2 = new JScrollPane();
        tf_wa_Body = new JTextArea();
        jPanel6 = new JPanel();
        l_smsMessage = new JLabel();
        btn_sendMsg = new JButton();
        progress = new JProgressBar();
        btn_Setup = new JButton();

        // jPanel1 is added at 0,0 with no weights or fill, so GridBagLayout keeps it at its
        // preferred size and centres it if the frame is made larger.
        getContentPane().setLayout(new GridBagLayout());

        jPanel1.setBackground(new Color(0, 102, 102));
        // The fixed 400 × 550 minimum and preferred size set the frame size through pack(), since
        // the content pane holds only this panel, with no weights.
        jPanel1.setMinimumSize(new Dimension(400, 550));
        jPanel1.setPreferredSize(new Dimension(400, 550));
        jPanel1.setLayout(new GridBagLayout());

        jPanel2.setLayout(new GridBagLayout());

        jSeparator2.setForeground(new Color(255, 0, 0));
        // The separator sits in row 2 under the headline and spans both columns of jPanel2, with
        // fill HORIZONTAL stretching it across the panel width.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 2;
        gridBagConstraints.insets = new Insets(4, 0, 0, 0);
        jPanel2.add(jSeparator2, gridBagConstraints);

        l_Headline.setFont(new Font("Tahoma", Font.PLAIN, 24)); // NOI18N
        l_Headline.setForeground(new Color(0, 102, 102));
        l_Headline.setText("SHARE INVOICE");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(2, 10, 0, 10);
        jPanel2.add(l_Headline, gridBagConstraints);

        // The close label goes in column 1, row 0, anchored EAST, which places it in the top-right
        // corner above the headline.
        jLabel2.setText("[X]");
        jLabel2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel2.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(10, 10, 0, 10);
        jPanel2.add(jLabel2, gridBagConstraints);

        jPanel3.setBorder(BorderFactory.createEtchedBorder());
        jPanel3.setLayout(new GridBagLayout());

        jLabel13.setBackground(new Color(204, 204, 204));
        jLabel13.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel13.setText(" Share Via");
        jLabel13.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(10, 10, 1, 1);
        jPanel3.add(jLabel13, gridBagConstraints);

        boxVia.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        // Item positions carry meaning. Index 0 shows the email card, and indexes 1 and 2 show the
        // phone card. postSms turns only index 1 into WA, so inserting or reordering items changes
        // both the card shown and the channel sent.
        boxVia.setModel(new DefaultComboBoxModel<>(new String[] { "EMAIL", "WHATSAPP", "SMS" }));
        boxVia.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                boxViaItemStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 10;
        // weightx 1.0 lets the combo take all spare width in row 0, while the label and setup
        // button keep their own widths.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 1, 1, 1);
        jPanel3.add(boxVia, gridBagConstraints);

        // CardLayout first shows the card added first, the email card, which matches the combo's
        // initial selection of index 0 before any item event fires.
        pnlCardHolder.setLayout(new CardLayout());

        pnl_Email.setLayout(new GridBagLayout());

        jLabel19.setBackground(new Color(204, 204, 204));
        jLabel19.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel19.setText(" Email ID");
        jLabel19.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(1, 10, 1, 1);
        pnl_Email.add(jLabel19, gridBagConstraints);

        tf_Email.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.insets = new Insets(1, 1, 1, 10);
        pnl_Email.add(tf_Email, gridBagConstraints);

        jLabel21.setBackground(new Color(204, 204, 204));
        jLabel21.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel21.setText(" Subject");
        jLabel21.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(1, 10, 1, 1);
        pnl_Email.add(jLabel21, gridBagConstraints);

        tf_Subject.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.insets = new Insets(1, 1, 1, 10);
        pnl_Email.add(tf_Subject, gridBagConstraints);

        // The 20 × 5 size only sets the preferred size inside the scroll pane. weighty 1.0 on the
        // scroll pane lets the body area take the card's spare height.
        tf_body.setColumns(20);
        tf_body.setRows(5);
        jScrollPane1.setViewportView(tf_body);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 10, 5, 10);
        pnl_Email.add(jScrollPane1, gridBagConstraints);

        jLabel25.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel25.setText("Email Content");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(10, 10, 1, 10);
        pnl_Email.add(jLabel25, gridBagConstraints);

        // The status row puts l_Message in column 0 with weightx 1.0, so it fills the width, and
        // the SEND button in column 3. The empty columns 1 and 2 take no width, so the button sits
        // at the right edge.
        jPanel5.setLayout(new GridBagLayout());

        l_Message.setFont(new Font("Tahoma", Font.PLAIN, 14)); // NOI18N
        l_Message.setText("::");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 3, 10);
        jPanel5.add(l_Message, gridBagConstraints);

        btn_Send.setFont(new Font("Tahoma", Font.PLAIN, 14)); // NOI18N
        btn_Send.setText("SEND");
        btn_Send.setBorder(BorderFactory.createLineBorder(new Color(0, 102, 102)));
        btn_Send.setContentAreaFilled(false);
        btn_Send.setOpaque(true);
        btn_Send.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_SendActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        // ipadx 60 and ipady 12 are added to the button's text size, which makes SEND a wide, tall
        // target whatever its label reads.
        gridBagConstraints.ipadx = 60;
        gridBagConstraints.ipady = 12;
        gridBagConstraints.insets = new Insets(10, 0, 10, 2);
        jPanel5.add(btn_Send, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        pnl_Email.add(jPanel5, gridBagConstraints);

        // The card names "pnlEmail" and "pnl_Whatsapp" must match the strings passed to show() in
        // boxViaItemStateChanged.
        pnlCardHolder.add(pnl_Email, "pnlEmail");

        pnl_Whatsapp.setLayout(new GridBagLayout());

        jLabel22.setBackground(new Color(204, 204, 204));
        jLabel22.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel22.setText(" Phone No.");
        jLabel22.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(1, 10, 1, 1);
        pnl_Whatsapp.add(jLabel22, gridBagConstraints);

        tf_PhoneNo.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.insets = new Insets(1, 1, 1, 10);
        pnl_Whatsapp.add(tf_PhoneNo, gridBagConstraints);

        jLabel26.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel26.setText("Message Body");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(10, 10, 1, 10);
        pnl_Whatsapp.add(jLabel26, gridBagConstraints);

        // The message area is both non-editable and disabled, so it only shows the text
        // loadSetting builds. Line wrap is needed because that text is one long line with no
        // newlines.
        tf_wa_Body.setEditable(false);
        tf_wa_Body.setColumns(20);
        tf_wa_Body.setLineWrap(true);
        tf_wa_Body.setRows(5);
        tf_wa_Body.setEnabled(false);
        jScrollPane2.setViewportView(tf_wa_Body);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 10, 5, 10);
        pnl_Whatsapp.add(jScrollPane2, gridBagConstraints);

        // jPanel6 copies jPanel5's layout for the phone card: a stretching status label,
        // l_smsMessage, on the left and a padded SEND button on the right.
        jPanel6.setLayout(new GridBagLayout());

        l_smsMessage.setFont(new Font("Tahoma", Font.PLAIN, 14)); // NOI18N
        l_smsMessage.setText("::");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 3, 10);
        jPanel6.add(l_smsMessage, gridBagConstraints);

        btn_sendMsg.setFont(new Font("Tahoma", Font.PLAIN, 14)); // NOI18N
        btn_sendMsg.setText("SEND");
        btn_sendMsg.setBorder(BorderFactory.createLineBorder(new Color(0, 102, 102)));
        btn_sendMsg.setContentAreaFilled(false);
        btn_sendMsg.setOpaque(true);
        btn_sendMsg.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_sendMsgActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 60;
        gridBagConstraints.ipady = 12;
        gridBagConstraints.insets = new Insets(10, 0, 10, 2);
        jPanel6.add(btn_sendMsg, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        // The button row is in grid row 6, below the progress bar in row 5, so upload progress
        // shows between the message body and the SEND button.
        pnl_Whatsapp.add(jPanel6, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        // This progress bar sits on the phone card and is handed to the upload in sendSMS.
        pnl_Whatsapp.add(progress, gridBagConstraints);

        pnlCardHolder.add(pnl_Whatsapp, "pnl_Whatsapp");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // gridwidth 3 spans the label, combo and setup-button columns, and weighty 1.0 gives the
        // active card all spare height in jPanel3.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel3.add(pnlCardHolder, gridBagConstraints);

        btn_Setup.setFont(new Font("Tahoma", Font.PLAIN, 14)); // NOI18N
        // The icon is loaded from the classpath. If the resource is absent, getResource returns
        // null and the ImageIcon constructor throws, so the frame is never built.
        btn_Setup.setIcon(new ImageIcon(getClass().getResource("/px/peasx/v20/pos/assets/settings.png"))); // NOI18N
        btn_Setup.setBorder(BorderFactory.createLineBorder(new Color(0, 102, 102)));
        btn_Setup.setContentAreaFilled(false);
        btn_Setup.setOpaque(true);
        btn_Setup.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btn_SetupActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 12;
        gridBagConstraints.ipady = 12;
        gridBagConstraints.insets = new Insets(10, 1, 1, 10);
        jPanel3.add(btn_Setup, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        jPanel2.add(jPanel3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(15, 15, 15, 15);
        jPanel1.add(jPanel2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        getContentPane().add(jPanel1, gridBagConstraints);

        // pack sizes the internal frame to its content, the fixed 400 × 550 panel plus the frame's
        // borders and title bar.
        pack();
    }     
    /**
     * The [X] label closes the frame through the frame's default close action.
     */
    private void jLabel2MouseClicked(MouseEvent evt) {
        doDefaultCloseAction();
    }
    /**
     * Runs on the event dispatch thread and only starts a worker, so the window keeps repainting
     * while the PDF is written and the mail is sent.
     */
    private void btn_SendActionPerformed(ActionEvent evt) {
        sendEmail();
    }
    /**
     * Setup_Email edits the settings, but this frame reads them only in its constructor, so
     * changes apply to the next frame opened.
     */
    private void btn_SetupActionPerformed(ActionEvent evt) {
        new WindowOpener(this)
                .OpenDown(new Setup_Email());
    }
    /**
     * Same pattern as the email button: the handler only starts the phone-card worker and returns
     * at once.
     */
    private void btn_sendMsgActionPerformed(ActionEvent evt) {   
        sendSMS();
    }
    private void boxViaItemStateChanged(ItemEvent evt) {
        CardLayout layout = (CardLayout) pnlCardHolder.getLayout();
        // Index 0 is EMAIL, and WHATSAPP and SMS share the phone card. The listener fires for both
        // the deselected and the selected item, so show() may run twice per change, with the same
        // result.
        if (boxVia.getSelectedIndex() == 0) {
            layout.show(pnlCardHolder, "pnlEmail");
        } else {
            layout.show(pnlCardHolder, "pnl_Whatsapp");
        }
    }                 
    /**
     * Every widget field below is created in initComponents, so any method reading them must run
     * only after the constructor has called it.
     */
    private JComboBox boxVia;
    private JButton btn_Send;
    private JButton btn_Setup;
    private JButton btn_sendMsg;
    private JLabel jLabel13;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel21;
    private JLabel jLabel22;
    private JLabel jLabel25;
    private JLabel jLabel26;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JSeparator jSeparator2;
    private JLabel l_Headline;
    private JLabel l_Message;
    private JLabel l_smsMessage;
    private JPanel pnlCardHolder;
    private JPanel pnl_Email;
    private JPanel pnl_Whatsapp;
    private JProgressBar progress;
    private JTextField tf_Email;
    private JTextField tf_PhoneNo;
    private JTextField tf_Subject;
    private JTextArea tf_body;
    private JTextArea tf_wa_Body;
    /**
     * The worker's Boolean result is the sender's success flag. false shows one failure dialog
     * from doInBackground, and done then reacts only to true. An exception is shown by done
     * instead. true saves the settings and shows the success dialog.
     */
    private void sendEmail() {
        SwingWorker<Boolean, Boolean> worker = new SwingWorker<Boolean, Boolean>() {
            @Override
            protected Boolean doInBackground() throws Exception {
                // inProgress only queues the button change on the event dispatch thread, so the
                // button may still read SEND for a moment after the work has begun.
                inProgress(true);
                savePDFFile();
                SendAttachmentEmail sender = new SendAttachmentEmail();
                // The sender name, email and password are the values loadSetting read when the
                // frame was built. With no setup file they are all "".
                sender.setSender(senderName, senderEmail, senderPass);
                // The receiver address is lowercased; the subject and body are sent as typed.
                sender.setReceiver(tf_Email.getText().toLowerCase());
                sender.setEmail(tf_Subject.getText(), tf_body.getText());
                // s3LocalFile is the fixed relative path "document.pdf", the same one the upload
                // in sendSMS reads.
                sender.setAttachment(s3LocalFile);
                // sendSuccess yields the boolean that becomes the worker's result. Any exception
                // thrown here skips the failure dialog above and ends up in done's catch block.
                boolean success = sender.sendSuccess();
                if (!success) {
                    JOptionPane.showMessageDialog(null, "Failed to send email.");
                }
                return success;
            }

            @Override
            protected void done() {
                // get() wraps any exception from doInBackground in ExecutionException, which is
                // logged and shown to the user.
                inProgress(false);
                try {
                    boolean success = get();
                    if (success) {
                        // IF SENDING SUCCESS , SAVE PAGE SETTING
                        reSaveSetting();
                        JOptionPane.showMessageDialog(null, "Email sent successfully");
                    }
                } catch (InterruptedException | ExecutionException ex) {
                    Logger.getLogger(ShareInvoice.class.getName()).log(Level.SEVERE, null, ex);
                    JOptionPane.showMessageDialog(null, "Failed to send email.");
                }
            }
        };
        worker.execute();
    }
    private void sendSMS() {
        SwingWorker<Boolean, Boolean> worker = new SwingWorker<Boolean, Boolean>() {
            @Override
            protected Boolean doInBackground() throws Exception {
                // Disables the phone-card SEND button and sets the status text before any slow
                // work, through invokeLater because this runs on the worker thread.
                messageInProgress(true);
                // Order matters here. savePDFFile picks a new s3RemoteFile, the upload sends the
                // local file under that name, and only then does postSms pass s3RemoteFile as
                // "docfile", so the server gets a name that was already uploaded.
                savePDFFile();
                // The upload reads the local PDF just written and stores it under the name that
                // savePDFFile picked a moment earlier.
                S3Upload s3Up = new S3Upload(s3LocalFile, s3RemoteFile);
                // The progress bar and status label go to the upload so it can report progress on
                // the phone card. Its last text is replaced by done's final message.
                s3Up.upload(progress, l_smsMessage);
                // False when the share service answers with an error.
                return postSms();
            }

            @Override
            protected void done() {
                // messageInProgress(false) runs before get() so the send button is re-enabled even
                // when the work threw or the service refused the post.
                messageInProgress(false);
                try {
                    boolean success = get();
                    l_smsMessage.setText(success ? "Document shared successfully..." : "Failed to share document.");
                } catch (InterruptedException | ExecutionException ex) {
                    Logger.getLogger(ShareInvoice.class.getName()).log(Level.SEVERE, null, ex);
                    l_smsMessage.setText("Failed to share document.");
                }
            }
        };
        worker.execute();
    }
    /**
     * Builds a JSON description of the job and posts it with the phone number, the channel and an
     * expiry time as form fields. It returns the service's verdict, and exceptions from the
     * loaders, the post or response parsing rise to the worker.
     */
    private boolean postSms() {
        // The ledger and job master are loaded by id from posComp's master, and "items" is always
        // sent as an empty array.
        JSONObject jLedger = new LedgerLoader().getJLedger(posComp.getMaster().getLedgerId());
        JSONObject jMaster = new JobMaster_Loader().getJMaster(posComp.getMaster().getId());
        JSONArray jItems = new JSONArray();
        // Company details come from CompanyLoader here, while setRemoteFile takes the company id
        // from Application.getCompany(), so the two values are read separately.
        JSONObject jCompany = new CompanyLoader().getCompany();
        JSONObject json = new JSONObject();
        json.put("master", jMaster);
        json.put("items", jItems);
        json.put("ledger", jLedger);
        json.put("company", jCompany);
        json.put("docfile", s3RemoteFile);
        HashMap<String, String> data = new HashMap<>();
        // The phone number is sent exactly as typed, untrimmed and unchecked, so the "0000000000"
        // placeholder goes out unless the user replaces it.
        data.put("SHARE_TO", tf_PhoneNo.getText());
        // Only index 1 maps to "WA"; index 2 and any other index map to "SMS". This depends on the
        // item order set on the combo model in initComponents.
        data.put("SHARE_VIA", boxVia.getSelectedIndex() == 1 ? "WA" : "SMS");
        // Concatenating with "" turns the company id into its decimal string form for the form
        // map, which holds only strings.
        data.put("SHARED_BY", "" + Application.COMPANY_ID);
        // The whole document description travels as one JSON string in a single form field.
        data.put("DOC_DETAIL", json.toString());
        // shared document stays valid for 30 days
        data.put("VALID_TILL", "" + (System.currentTimeMillis() + (2592000000L)));

        // The request goes to the url field with the map as its form data. The response is read by
        // getResponse in the return below.
        HttpPost post = new HttpPost();
        post.setUrl(url)
                .setData(data);
        // The service answers with a JSON status; "error" means the post was not taken.
        return !"error".equals(new JSONObject(post.getResponse()).optString("status"));
    }
    /**
     * setRemoteFile runs first so the remote name is recomputed on every send, for email as well,
     * although only sendSMS uploads.
     */
    private void savePDFFile() {
        setRemoteFile();
        // The PDF is produced by JobPrints from this frame and the job component, and "job_order"
        // is passed as the print's name or kind.
        JobPrints print = new JobPrints(this, posComp);
        print.savePDF("job_order");
    }
    /**
     * Both progress helpers post to the event dispatch thread with invokeLater because they are
     * called from doInBackground. This one also sets the status label.
     */
    private void messageInProgress(boolean inProg) {
        // Only the start text is set here. The final text comes from done, and the upload, which
        // holds the same label, may change it in between.
        SwingUtilities.invokeLater(() -> {
            if (inProg) {
                l_smsMessage.setText("Sending data");
                btn_sendMsg.setEnabled(false);
                btn_sendMsg.setText("PLEASE WAIT");
            } else {
                btn_sendMsg.setEnabled(true);
                btn_sendMsg.setText("SEND");
            }
        });
    }
    /**
     * The email card has no status label or progress bar, so only the button's enabled state and
     * text show that a send is running.
     */
    private void inProgress(boolean inProg) {
        SwingUtilities.invokeLater(() -> {
            if (inProg) {
                btn_Send.setEnabled(false);
                btn_Send.setText("PLEASE WAIT");
            } else {
                btn_Send.setEnabled(true);
                btn_Send.setText("SEND");
            }
        });
    }
    /**
     * Fills the email fields from the setup file, then always fills the phone card from the job
     * master. Those last steps run even when reading the file fails, because they sit outside the
     * try block.
     */
    private void loadSetting() {
        JSONObject json;
        // LOAD SETTINGS FILE
        try {
            // The path comes from Application.FILE_EMAIL_SETUP, the same constant reSaveSetting
            // writes to, so a saved subject and body reappear the next time the frame opens.
            setupFile = new File(Application.FILE_EMAIL_SETUP);
            // With no setup file the sender name, email and password stay "", and the phone
            // number and message text below are still set.
            if (setupFile.exists()) {
                // readFileToString without a charset uses the platform default encoding.
                String fileText = FileUtils.readFileToString(setupFile);
                json = new JSONObject(fileText);
                // LOAD VALUES
                senderName = json.has("name") ? json.getString("name") : "";
                senderEmail = json.has("email") ? json.getString("email") : "";
                senderPass = json.has("pass") ? json.getString("pass") : "";
                subject = json.has("subject") ? json.getString("subject") : "";
                body = json.has("body") ? json.getString("body") : "";
                // LOAD TO TEXTFIELD
                tf_Subject.setText(subject);
                tf_body.setText(body);
            }
        } catch (IOException | JSONException ex) {
            Logger.getLogger(Setup_Email.class.getName()).log(Level.SEVERE, null, ex);
        }
        // posComp.getMaster() must return a job master here. A null would throw
        // NullPointerException from the constructor, and the frame would not be created.
        JobMaster master = posComp.getMaster();
        // The phone field starts with a ten-zero placeholder; postSms sends whatever the field
        // holds.
        tf_PhoneNo.setText("0000000000");
        // The message is built from the job master and shown read-only; postSms does not read this
        // text.
        String whatsappBody = "Hi, " + master.getLedgerName() + " ";
        whatsappBody += "An invoice is generated with an amount of Rs." + master.getGrandTotal() + "  ";
        whatsappBody += "Regards,  ";
        // The company name is read from Application.COMPANY, a separate source from the
        // CompanyLoader that postSms uses for the company JSON.
        whatsappBody += Application.COMPANY.getCompanyName();
        tf_wa_Body.setText(whatsappBody);
    }
    /**
     * Rewrites the whole setup file with the same keys loadSetting reads. Sender name, email and
     * password come from the values loaded at startup, so they are written as "" if no file was
     * found then.
     */
    private void reSaveSetting() {
        JSONObject json = new JSONObject();
        json.put("name", senderName);
        json.put("email", senderEmail);
        json.put("pass", senderPass);
        // The subject and body are taken from the text fields as they were at send time, so the
        // user's edits become the defaults for the next frame.
        json.put("subject", tf_Subject.getText());
        json.put("body", tf_body.getText());
        FileRW wr = new FileRW(Application.FILE_EMAIL_SETUP);
        wr.write(json.toString());
    }
    private void setRemoteFile() {
        // For example, company id 7 and id 42 give "docfiles/7x42.pdf". The "x" keeps 1 and 23
        // from reading the same as 12 and 3.
        s3RemoteFile = "docfiles/" + Application.getCompany().getId() + "x" + AutoIncrement.get().getId() + ".pdf";
    }
    /**
     * Set in loadSetting and used only there, to test whether the setup file exists and to read
     * it.
     */
    File setupFile;
    /**
     * The sender name, email and password hold the loaded values or "", and they are written back
     * unchanged by reSaveSetting.
     */
    String senderName = "";
    String senderEmail = "";
    String senderPass = "";
    /**
     * These keep the subject and body as loaded. Sending and saving read the text fields instead,
     * so these copies do not follow the user's edits.
     */
    String subject = "";
    String body = "";
    /**
     * A relative path, so the PDF is written and read in the process's working directory, and each
     * send reuses the same file.
     */
    String s3LocalFile = "document.pdf";
    /**
     * Stays "" until the first send calls setRemoteFile. After that it always holds the most
     * recently picked remote name.
     */
    String s3RemoteFile = "";
    /**
     * The job component supplies the job master that loadSetting, postSms and the PDF print all
     * read.
     */
    JobComponent posComp;
    /**
     * The share-service address that postSms posts the form data to.
     */
    String url = "https://api.docshare.example/share/?url=home/save";
}
