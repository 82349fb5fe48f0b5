/*
 * Shows a dialog for changing the serial part of the current job's number. The constructor takes
 * the job master from the JobComponent, builds the form, then copies the master's prefix,
 * financial year and serial into the fields. Each key release in the serial field rebuilds the
 * preview. CHANGE disables itself and starts a worker thread. That thread checks the serial in
 * Savable, writes the new serial and job number into the master and hands it back through
 * setMaster and changeJobNo. On a failed check the button is restored and the dialog stays open.
 */
package press.job.entr.parts;

import conf.Application;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;

import press.job.entr.utils.JobComponent;
import press.job.entr.utils.JobObserver;

import lornefen.press.jobs.save.VoucherNo;

import px.press.db.models.JobMaster;

import styles.TF;

import uiAction.focus.TField;

public class InvoiceNumber extends JInternalFrame {

    /** Creates the dialog for changing the invoice number of the current job. */
    public InvoiceNumber(JobComponent jComponent, JobObserver jObserver) {
        this.jComponent = jComponent;
        this.jObserver = jObserver;
        // Change edits this master and passes it back to the component through setMaster.
        this.jMaster = jComponent.getMaster();

        // initComponents must run first, because Load_VchDetail writes into fields that are only
        // created there; reversing the calls would throw a NullPointerException.
        initComponents();
        Load_VchDetail();
    }

    private void Load_VchDetail() {
        this.setBackground(Application.FRAME_TRANSPARENT);

        // SERIAL_NO keeps the serial as loaded. Savable compares the typed serial against it.
        SERIAL_NO = jMaster.getSlNo();
        JOB_NO = jMaster.getJobNo();
        JOB_NO_OLD = new String(jMaster.getJobNo());

        TF_Prefix.setText(jMaster.getPrefix());
        TF_FYear.setText(jMaster.getFy());
        TF_SLNo.setText("" + jMaster.getSlNo());
        // The preview starts with the job number as stored and is rebuilt from the fields only
        // once a key is released in TF_SLNo.
        L_Preview.setText(JOB_NO);

        // Both fields are passed to TField.moveTo in the order prefix, serial, CHANGE button.
        new TField(TF_Prefix).moveTo(TF_SLNo);
        new TField(TF_SLNo).moveTo(btnChange);

    }

    private void showPreview() {
        // The preview joins only the financial year and the serial, so a year of "2018-19" with
        // serial "105" shows "2018-19/105". Change builds the job number the same way.
        L_Preview.setText(TF_FYear.getText() + "/" + TF_SLNo.getText());
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jSeparator1 = new JSeparator();
        jLabel2 = new JLabel();
        jLabel1 = new JLabel();
        jPanel3 = new JPanel();
        // The financial year field is made read-only below, so only the serial can be edited.
        TF_FYear = new TF().TF2();
        jLabel18 = new JLabel();
        jLabel19 = new JLabel();
        TF_SLNo = new TF().INTEGERONLY();
        L_Preview = new JLabel();
        jPanel4 = new JPanel();
        jSeparator2 = new JSeparator();
        btnChange = new JButton();
        L_Message = new JLabel();
        jLabel20 = new JLabel();
        TF_Prefix = new TF().TF2();

        getContentPane().setLayout(new GridBagLayout());

        jPanel1.setBackground(new Color(0, 102, 102));
        // The outer panel is held at 450 by 300. The content pane places it at the top with a
        // 50-pixel margin.
        jPanel1.setMinimumSize(new Dimension(450, 300));
        jPanel1.setPreferredSize(new Dimension(450, 300));
        jPanel1.setLayout(new GridBagLayout());

        jPanel2.setLayout(new GridBagLayout());

        // jPanel2 stacks one column: the [x] label at row 0, the title at row 1, this separator at
        // row 2 and the form panel jPanel3 at row 3.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanel2.add(jSeparator1, gridBagConstraints);

        jLabel2.setFont(new Font("Tahoma", Font.PLAIN, 24)); // NOI18N
        jLabel2.setForeground(new Color(0, 102, 102));
        jLabel2.setText("CHANGE INVOICE NUMBER");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 5, 10);
        jPanel2.add(jLabel2, gridBagConstraints);

        jLabel1.setFont(new Font("Tahoma", Font.PLAIN, 14)); // NOI18N
        jLabel1.setText("[x]");
        jLabel1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel1.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        jPanel2.add(jLabel1, gridBagConstraints);

        jPanel3.setBorder(BorderFactory.createEtchedBorder());
        // jPanel3 rows: the prefix label and field at row 0, and the year label, year field,
        // serial label and serial field at row 1. The preview spans all four columns at row 2 and
        // the message and button panel is at row 3.
        jPanel3.setLayout(new GridBagLayout());

        TF_FYear.setEditable(false);
        TF_FYear.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel3.add(TF_FYear, gridBagConstraints);

        jLabel18.setBackground(new Color(204, 204, 204));
        jLabel18.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel18.setText(" Sl. No.");
        jLabel18.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel3.add(jLabel18, gridBagConstraints);

        jLabel19.setBackground(new Color(204, 204, 204));
        jLabel19.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel19.setText(" F. Year");
        jLabel19.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 10, 1, 1);
        jPanel3.add(jLabel19, gridBagConstraints);

        TF_SLNo.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        // keyReleased is used because the field's text already holds the typed character when it
        // fires, so the preview never lags one key behind.
        TF_SLNo.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                TF_SLNoKeyReleased(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 1, 1, 10);
        jPanel3.add(TF_SLNo, gridBagConstraints);

        L_Preview.setFont(new Font("Tahoma", Font.PLAIN, 18)); // NOI18N
        // This sample text only shows until Load_VchDetail replaces it with the master's job
        // number.
        L_Preview.setText("2018-19/100");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        jPanel3.add(L_Preview, gridBagConstraints);

        jPanel4.setBackground(new Color(255, 255, 204));
        jPanel4.setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanel4.add(jSeparator2, gridBagConstraints);

        btnChange.setFont(new Font("Tahoma", Font.PLAIN, 14)); // NOI18N
        btnChange.setIcon(new ImageIcon(getClass().getResource("/press/assets/edit.png"))); // NOI18N
        btnChange.setMnemonic('I');
        btnChange.setText("CHANGE");
        btnChange.setBorder(BorderFactory.createLineBorder(new Color(153, 153, 153)));
        btnChange.setContentAreaFilled(false);
        btnChange.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnChangeActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 8;
        gridBagConstraints.ipady = 8;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        jPanel4.add(btnChange, gridBagConstraints);

        L_Message.setFont(new Font("Tahoma", Font.PLAIN, 14)); // NOI18N
        L_Message.setForeground(new Color(255, 51, 0));
        // This text shows when the dialog opens. Savable overwrites it with the reason for a
        // rejection or with the lower-number warning.
        L_Message.setText("Decreasing serial number is not allowed.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        jPanel4.add(L_Message, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel3.add(jPanel4, gridBagConstraints);

        jLabel20.setBackground(new Color(204, 204, 204));
        jLabel20.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel20.setText(" Invoice Prefix");
        // The prefix label and field are disabled: the prefix is shown for reference, and Change
        // never writes it back.
        jLabel20.setEnabled(false);
        jLabel20.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(15, 10, 1, 1);
        jPanel3.add(jLabel20, gridBagConstraints);

        TF_Prefix.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        TF_Prefix.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 6;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(15, 1, 1, 10);
        jPanel3.add(TF_Prefix, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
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
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(50, 50, 50, 50);
        getContentPane().add(jPanel1, gridBagConstraints);

        // pack sizes the frame from the preferred sizes set above, chiefly the 450 by 300 outer
        // panel plus its insets.
        pack();
    }// </editor-fold>

    private void jLabel1MouseClicked(MouseEvent evt) {
        // The [x] label closes the dialog the same way as the frame's own close action, without
        // saving anything.
        doDefaultCloseAction();
    }

    private void btnChangeActionPerformed(ActionEvent evt) {
        // The save runs on a separate thread so that the voucher lookup in Savable does not hold
        // up the event thread. The button is disabled first, here on the event thread, so a second
        // click cannot start another save while one is running.
        btnChange.setEnabled(false);
        // The text stays "PLEASE WAIT" until Change either restores it on a failed check or closes
        // the dialog.
        btnChange.setText("PLEASE WAIT");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Change runs on this worker thread, not on the event thread. The button's state
                // is restored from there when a check fails.
                Change();
            }
        }).start();
        
    }

    private void TF_SLNoKeyReleased(KeyEvent evt) {
        showPreview();
    }

    private void Change() {
        if(!Savable()){
            // On a rejection the button is reset so the user can correct the serial and try again.
            // L_Message already holds the reason.
            btnChange.setText("CHANGE");
            btnChange.setEnabled(true);
            return;
        }

        // This is the same untrimmed text that passed parseInt in Savable.
        jMaster.setSlNo(Integer.parseInt(TF_SLNo.getText()));
        // The new job number is the financial year and the trimmed serial joined by "/"; the
        // prefix is not part of it.
        jMaster.setJobNo(TF_FYear.getText() + "/" + TF_SLNo.getText().trim());
        // The master is set on the component before changeJobNo is called, so that call runs
        // against the updated serial and job number.
        jComponent.setMaster(jMaster);
        jComponent.changeJobNo();
        // The dialog closes only after a successful change.
        doDefaultCloseAction();
    }

    /**
     * These are the rules for a new serial. An empty serial, a zero serial or one too large for an
     * int is rejected. A serial already used by an entry of the master's IO type (job, quotation or
     * invoice) is rejected. A serial lower than the loaded one only changes the message. On a
     * rejection, L_Message states the reason and false is returned.
     */
    private boolean Savable() {
        // ok starts true and is returned as is, so every rejection leaves through an early return
        // false.
        boolean ok = true;

        // The field takes digits only, so a serial of zeros alone ("0", "00") is zero. Digits
        // that do not fit in an int are rejected next, before the parseInt calls below.
        if(TF_SLNo.getText().isEmpty() || TF_SLNo.getText().matches("0+")){
            L_Message.setText("Serial Number cannot be zero");
            return false;
        }
        try {
            // This parse only tests the range. For example, "2147483648" is one past
            // Integer.MAX_VALUE, throws NumberFormatException and is reported as too large.
            Integer.parseInt(TF_SLNo.getText());
        } catch (NumberFormatException ex) {
            L_Message.setText("Serial Number is too large");
            return false;
        }

        // a lower number only shows a warning, it is still accepted
        if(Integer.parseInt(TF_SLNo.getText()) < SERIAL_NO){
            L_Message.setText("Number must be higher.") ;
        }

        // The lookup uses the typed serial and the master's IO type. A true result stops the save.
        boolean exist = new VoucherNo().vchNoExists(Integer.parseInt(TF_SLNo.getText()), jMaster.getIOType());
        if(exist){
            L_Message.setText("Invoice No. already in use ");
            return false;
        }

        return ok;
    }

    private JLabel L_Message;
    private JLabel L_Preview;
    private JTextField TF_FYear;
    private JTextField TF_Prefix;
    private JTextField TF_SLNo;
    private JButton btnChange;
    private JLabel jLabel1;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel20;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    JobComponent jComponent;
    JobObserver jObserver;

    JobMaster jMaster;
    /**
     * SERIAL_NO is set once in Load_VchDetail and is not updated by Change.
     */
    int SERIAL_NO = 0;
    /**
     * JOB_NO is the stored job number shown in the preview when the dialog opens.
     */
    String JOB_NO = "";
    String JOB_NO_OLD = "";
}
