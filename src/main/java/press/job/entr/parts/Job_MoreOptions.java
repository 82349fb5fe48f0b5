/*
 * Shows one job's delivery details and money totals in an internal frame, lets the user edit the
 * delivery fields, adjustment and advance, and writes them back into the job master. The
 * constructor builds the widgets, takes the master and DescriptionUtils from the JobComponent, and
 * fills every field from the master. After each key release in Adjustment or Advance, Calculate
 * works out the grand total and balance from the displayed text, and the handler stores the four
 * amounts in the master at once. Save copies the delivery fields as well, hands the master back to
 * the component, asks it to recalculate and closes the frame. Typing in the inter-state field
 * inserts a Save_JobMasterConfig record keyed by the master's id on every key release.
 */
package press.job.entr.parts;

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
import java.math.BigDecimal;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import press.job.entr.utils.DescriptionUtils;
import press.job.entr.utils.JobComponent;
import press.job.entr.utils.JobObserver;

import lornefen.jobMasterConfig.Save_JobMasterConfig;

import px.press.db.models.JobMaster;

import uiAction.focus.TField;

import uistyle.tf.TextField;

/**
 * State is split between the text fields and jobMaster: the fields are the working copy, and
 * jobMaster receives amounts on each key release in Adjustment or Advance, and delivery text only
 * when Save runs setMaster.
 */
public class Job_MoreOptions extends JInternalFrame {

    /**
     * The component must already hold a master, because LoadDefault reads every displayed value
     * from it during construction.
     */
    public Job_MoreOptions(JobObserver observer, JobComponent component) {

        // Must run first: it creates every TF_ field and Btn_Save, and LoadDefault and actions
        // write into them, so reversing the order would throw NullPointerException.
        initComponents();

        this.observer = observer;

        this.component = component;

        // Both the key handlers and setMaster write into this object, and setMaster later passes
        // it back through component.setMaster.
        this.jobMaster = component.getMaster();

        this.descUtils = component.getDescUtils();

        LoadDefault();
    }

    /**
     * Copies the master into the fields, then wires the field order; every amount goes through df,
     * so a total of 1500 shows as "1500.00".
     */
    private void LoadDefault() {

        // The alpha of 100 makes the frame background a translucent light grey.
        this.setBackground(new Color(240, 240, 240, 100));

        TF_Name.setText(jobMaster.getDeliverTo());

        TF_Address.setText(jobMaster.getDeliveryAddress());

        TF_Phone.setText(jobMaster.getDeliveryContact());

        TF_DeliveryMode.setText(jobMaster.getDeliveryMode());

        // Always starts as "NO" whatever the master holds; the field is disabled in
        // initComponents, so it is display only as set up here.
        TF_Inter_state.setText("NO");

        TF_DeliveryNote.setText(jobMaster.getDeliveryNote());

        // The "0.00" pattern has no grouping separator, which lets Calculate parse these strings
        // straight back with new BigDecimal.
        TF_NettAmount.setText(df.format(jobMaster.getTotalAmount()));

        TF_TotalTax.setText(df.format(jobMaster.getTaxAmount()));

        TF_Adjustment.setText(df.format(jobMaster.getAdjustment()));

        TF_GrandTotal.setText(df.format(jobMaster.getGrandTotal()));

        TF_Advance.setText(df.format(jobMaster.getPaid()));

        TF_Balance.setText(df.format(jobMaster.getBalance()));

        // Runs after all fields are filled, so descUtils.calculateTotals is called once per opened
        // frame, with the loaded values already on screen.
        actions();
    }

    /**
     * Links the editable fields in top-to-bottom order (Name, Phone, Address, Delivery Mode, Note,
     * Adjustment, Advance) and ends on the Save button; the disabled total fields are left out of
     * the chain.
     */
    private void actions() {

        new TField(TF_Name).moveTo(TF_Phone);

        new TField(TF_Phone).moveTo(TF_Address);

        new TField(TF_Address).moveTo(TF_DeliveryMode);

        new TField(TF_DeliveryMode).moveTo(TF_DeliveryNote);

        new TField(TF_DeliveryNote).moveTo(TF_Adjustment);

        new TField(TF_Adjustment).moveTo(TF_Advance);

        // The last link goes to Btn_Save rather than another field, so the chain ends on the
        // button that commits the edits.
        new TField(TF_Advance).moveTo(Btn_Save);

        descUtils.calculateTotals();
    }


    /**
     * Builds a 700 by 500 teal outer panel holding a header row with [X] above the title, and
     * below them a four-column form of label, field, label, field; rows 0 to 5 hold the delivery
     * block, row 7 the totals heading, rows 8 to 10 the amounts and row 11 the Save bar, with row
     * 6 empty and so of zero height.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        L_ProcessName = new JLabel();
        jLabel2 = new JLabel();
        jPanel3 = new JPanel();
        jLabel41 = new JLabel();
        // Text fields come from the uistyle TextField builder, text() for delivery fields and
        // decimal() for the amount fields, and each is stored under a JTextField name.
        TF_Name = new TextField().text();
        L_JobTitle = new JLabel();
        TF_Phone = new TextField().text();
        jLabel42 = new JLabel();
        jLabel43 = new JLabel();
        TF_Address = new TextField().text();
        jLabel44 = new JLabel();
        TF_DeliveryMode = new TextField().text();
        jLabel45 = new JLabel();
        TF_DeliveryNote = new TextField().text();
        L_JobTitle1 = new JLabel();
        jLabel46 = new JLabel();
        TF_NettAmount = new TextField().decimal();
        jLabel47 = new JLabel();
        TF_TotalTax = new TextField().decimal();
        jLabel48 = new JLabel();
        TF_Inter_state = new TextField().text();
        jLabel49 = new JLabel();
        TF_Adjustment = new TextField().decimal();
        jLabel50 = new JLabel();
        TF_GrandTotal = new TextField().decimal();
        jLabel51 = new JLabel();
        TF_Advance = new TextField().decimal();
        jLabel52 = new JLabel();
        TF_Balance = new TextField().decimal();
        jPanel4 = new JPanel();
        Btn_Save = new JButton();
        L_JobTitle2 = new JLabel();

        getContentPane().setLayout(new GridBagLayout());

        jPanel1.setBackground(new Color(0, 102, 102));
        // Setting both minimum and preferred size fixes the size that pack gives the whole frame.
        jPanel1.setMinimumSize(new Dimension(700, 500));
        jPanel1.setPreferredSize(new Dimension(700, 500));
        jPanel1.setLayout(new GridBagLayout());

        jPanel2.setLayout(new GridBagLayout());

        L_ProcessName.setFont(new Font("Tahoma", Font.PLAIN, 24)); // NOI18N
        L_ProcessName.setText("MORE OPTIONS");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        jPanel2.add(L_ProcessName, gridBagConstraints);

        jLabel2.setText("[X]");
        // The [X] label is the frame's close control; its mouse listener calls
        // jLabel2MouseClicked, which closes without saving.
        jLabel2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel2.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(15, 10, 0, 10);
        jPanel2.add(jLabel2, gridBagConstraints);

        jPanel3.setBorder(BorderFactory.createEtchedBorder());
        jPanel3.setLayout(new GridBagLayout());

        jLabel41.setBackground(new Color(204, 204, 204));
        jLabel41.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel41.setText(" Name");
        jLabel41.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(2, 10, 1, 1);
        jPanel3.add(jLabel41, gridBagConstraints);

        TF_Name.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        // A gridwidth of 3 lets full-width fields span columns 1 to 3; Delivery Mode in row 4
        // spans only column 1, so the inter-state label and field can sit in columns 2 and 3.
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(2, 1, 1, 10);
        jPanel3.add(TF_Name, gridBagConstraints);

        L_JobTitle.setFont(new Font("Tahoma", Font.PLAIN, 18)); // NOI18N
        L_JobTitle.setText("Delivery to");
        L_JobTitle.setVerticalAlignment(SwingConstants.BOTTOM);
        L_JobTitle.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(10, 10, 0, 10);
        jPanel3.add(L_JobTitle, gridBagConstraints);

        TF_Phone.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 10);
        jPanel3.add(TF_Phone, gridBagConstraints);

        jLabel42.setBackground(new Color(204, 204, 204));
        jLabel42.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel42.setText(" Phone No");
        jLabel42.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(1, 10, 1, 1);
        jPanel3.add(jLabel42, gridBagConstraints);

        jLabel43.setBackground(new Color(204, 204, 204));
        jLabel43.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel43.setText(" Address");
        jLabel43.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(1, 10, 1, 1);
        jPanel3.add(jLabel43, gridBagConstraints);

        TF_Address.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 10);
        jPanel3.add(TF_Address, gridBagConstraints);

        jLabel44.setBackground(new Color(204, 204, 204));
        jLabel44.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel44.setText(" Delivery Mode");
        jLabel44.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(1, 10, 1, 1);
        jPanel3.add(jLabel44, gridBagConstraints);

        TF_DeliveryMode.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        // This placeholder is always replaced by LoadDefault with the master's delivery mode.
        TF_DeliveryMode.setText("Transport");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel3.add(TF_DeliveryMode, gridBagConstraints);

        jLabel45.setBackground(new Color(204, 204, 204));
        jLabel45.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel45.setText(" Note");
        jLabel45.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(1, 10, 1, 1);
        jPanel3.add(jLabel45, gridBagConstraints);

        TF_DeliveryNote.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 10);
        jPanel3.add(TF_DeliveryNote, gridBagConstraints);

        L_JobTitle1.setFont(new Font("Tahoma", Font.PLAIN, 18)); // NOI18N
        L_JobTitle1.setText("Job totals");
        L_JobTitle1.setVerticalAlignment(SwingConstants.BOTTOM);
        L_JobTitle1.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(10, 10, 0, 10);
        jPanel3.add(L_JobTitle1, gridBagConstraints);

        jLabel46.setBackground(new Color(204, 204, 204));
        jLabel46.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel46.setText(" Nett. Amount");
        jLabel46.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(1, 10, 1, 1);
        jPanel3.add(jLabel46, gridBagConstraints);

        TF_NettAmount.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        // Net amount, total tax, grand total and balance are disabled, because their values come
        // from the master or from Calculate rather than from typing.
        TF_NettAmount.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel3.add(TF_NettAmount, gridBagConstraints);

        jLabel47.setBackground(new Color(204, 204, 204));
        jLabel47.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel47.setText(" Tax Total (GST)");
        jLabel47.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel3.add(jLabel47, gridBagConstraints);

        TF_TotalTax.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        TF_TotalTax.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 10);
        jPanel3.add(TF_TotalTax, gridBagConstraints);

        jLabel48.setBackground(new Color(204, 204, 204));
        jLabel48.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel48.setText(" Is inter state supply ?");
        // The label is disabled along with its field so the pair looks greyed out together.
        jLabel48.setEnabled(false);
        jLabel48.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel3.add(jLabel48, gridBagConstraints);

        TF_Inter_state.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        TF_Inter_state.setText("NO");
        TF_Inter_state.setEnabled(false);
        // The handler runs on each key release and inserts a config record each time, not once per
        // edit.
        TF_Inter_state.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                TF_Inter_stateKeyReleased(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 10);
        jPanel3.add(TF_Inter_state, gridBagConstraints);

        jLabel49.setBackground(new Color(204, 204, 204));
        jLabel49.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel49.setText(" Adjustment");
        jLabel49.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(1, 10, 1, 1);
        jPanel3.add(jLabel49, gridBagConstraints);

        TF_Adjustment.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        // The "0" is overwritten by the master's adjustment in LoadDefault; an empty field is read
        // as zero in both Calculate and the handlers.
        TF_Adjustment.setText("0");
        // Adjustment reuses the Advance handler, so editing either field recomputes grand total
        // and balance and stores adjustment, grand total, paid and balance in jobMaster.
        TF_Adjustment.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                TF_AdvanceKeyReleased(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel3.add(TF_Adjustment, gridBagConstraints);

        jLabel50.setBackground(new Color(204, 204, 204));
        jLabel50.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel50.setText(" Grand Total");
        jLabel50.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel3.add(jLabel50, gridBagConstraints);

        TF_GrandTotal.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        TF_GrandTotal.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 10);
        jPanel3.add(TF_GrandTotal, gridBagConstraints);

        jLabel51.setBackground(new Color(204, 204, 204));
        jLabel51.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel51.setText(" Advance (Paid)");
        jLabel51.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(1, 10, 1, 1);
        jPanel3.add(jLabel51, gridBagConstraints);

        TF_Advance.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        // Every key release in Advance, including arrow keys, recalculates and stores the amounts.
        TF_Advance.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                TF_AdvanceKeyReleased(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel3.add(TF_Advance, gridBagConstraints);

        jLabel52.setBackground(new Color(204, 204, 204));
        jLabel52.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel52.setText(" Balance");
        jLabel52.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel3.add(jLabel52, gridBagConstraints);

        TF_Balance.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        TF_Balance.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 10);
        jPanel3.add(TF_Balance, gridBagConstraints);

        jPanel4.setLayout(new GridBagLayout());

        Btn_Save.setFont(new Font("Tahoma", Font.PLAIN, 14)); // NOI18N
        Btn_Save.setText("SAVE");
        // With the content area unfilled, the button shows only its dark orange line border and
        // text.
        Btn_Save.setBorder(BorderFactory.createLineBorder(new Color(204, 51, 0)));
        Btn_Save.setContentAreaFilled(false);
        Btn_Save.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Btn_SaveActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        // The ipadx of 50 widens the button beyond its text.
        gridBagConstraints.ipadx = 50;
        gridBagConstraints.ipady = 8;
        gridBagConstraints.insets = new Insets(0, 0, 0, 10);
        jPanel4.add(Btn_Save, gridBagConstraints);

        L_JobTitle2.setFont(new Font("Tahoma", Font.PLAIN, 14)); // NOI18N
        L_JobTitle2.setText("Delivery detail and adjustment");
        L_JobTitle2.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        jPanel4.add(L_JobTitle2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // The Save bar spans all four columns, and weighty 1.0 gives it the spare vertical height
        // below the amount rows.
        jPanel3.add(jPanel4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 10, 10, 10);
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
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        getContentPane().add(jPanel1, gridBagConstraints);

        // pack sizes the frame to the fixed 700 by 500 preferred size of jPanel1.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Closes through the frame's default close action without calling setMaster. Delivery details
     * typed here are therefore not written to jobMaster; only the amounts the key handlers already
     * stored remain.
     */
    private void jLabel2MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        doDefaultCloseAction();
    }//GEN-LAST:event_jLabel2MouseClicked

    /**
     * Calculate must run before the setters, because the grand total and balance parsed below are
     * the strings it has just written.
     */
    private void TF_AdvanceKeyReleased(KeyEvent evt) {//GEN-FIRST:event_TF_AdvanceKeyReleased
        // Text that new BigDecimal rejects, such as a lone minus sign, throws
        // NumberFormatException inside Calculate, so that key release stores nothing in the
        // master.
        Calculate();
        // An empty Adjustment or Advance counts as 0. Adjustment, grand total, paid and balance are
        // written into jobMaster together on every key release, so they stay in step even if the
        // frame is then closed with [X] instead of Save.
        jobMaster.setAdjustment(TF_Adjustment.getText().isEmpty() ? 0 : Double.parseDouble(TF_Adjustment.getText()));
        // No empty check is needed here: df always writes at least "0.00" into the grand total and
        // balance fields.
        jobMaster.setGrandTotal(Double.parseDouble(TF_GrandTotal.getText()));
        jobMaster.setPaid(TF_Advance.getText().isEmpty() ? 0 : Double.parseDouble(TF_Advance.getText()));
        jobMaster.setBalance(Double.parseDouble(TF_Balance.getText()));
    }//GEN-LAST:event_TF_AdvanceKeyReleased

    /**
     * setMaster runs before the close, so the master and component are updated while the fields
     * are still readable.
     */
    private void Btn_SaveActionPerformed(ActionEvent evt) {//GEN-FIRST:event_Btn_SaveActionPerformed
        setMaster();
        doDefaultCloseAction();
    }//GEN-LAST:event_Btn_SaveActionPerformed

    /**
     * Each release inserts a record with the upper-cased text, so typing "yes" makes three Insert
     * calls with "Y", "YE" and "YES".
     */
    private void TF_Inter_stateKeyReleased(KeyEvent evt) {//GEN-FIRST:event_TF_Inter_stateKeyReleased
        Save_JobMasterConfig config = new Save_JobMasterConfig();
        config.setMasterId(jobMaster.getId());
        config.setIsInterState(TF_Inter_state.getText().toUpperCase());
        config.Insert();
    }//GEN-LAST:event_TF_Inter_stateKeyReleased

    /**
     * Writes all delivery fields and amounts into the master; only the name is upper-cased, and
     * the other text is stored as typed.
     */
    private void setMaster() {
        this.jobMaster.setDeliverTo(TF_Name.getText().toUpperCase());
        this.jobMaster.setDeliveryAddress(TF_Address.getText());
        this.jobMaster.setDeliveryContact(TF_Phone.getText());
        this.jobMaster.setDeliveryMode(TF_DeliveryMode.getText());
        this.jobMaster.setDeliveryNote(TF_DeliveryNote.getText());

        // The amounts are written again so they are stored even if the user changed only delivery
        // fields and never released a key in Adjustment or Advance.
        this.jobMaster.setAdjustment(TF_Adjustment.getText().isEmpty() ? 0 : Double.parseDouble(TF_Adjustment.getText()));
        // If Calculate never ran, this parses the text LoadDefault formatted from the master, so
        // the stored grand total is the loaded value rounded to two places.
        this.jobMaster.setGrandTotal(Double.parseDouble(TF_GrandTotal.getText()));
        this.jobMaster.setPaid(TF_Advance.getText().isEmpty() ? 0 : Double.parseDouble(TF_Advance.getText()));
        this.jobMaster.setBalance(Double.parseDouble(TF_Balance.getText()));

        // The updated master goes back to the component before it is asked to recalculate.
        this.component.setMaster(jobMaster);
        this.component.calculate();
    }

    /**
     * Grand total is net plus tax minus adjustment, and balance is grand total minus paid; with
     * net 1000.00, tax 180.00, adjustment 30 and paid 500, it shows 1150.00 and 650.00.
     */
    private void Calculate() {

        // Net and tax are read from the display text, not from jobMaster, so they are the "0.00"
        // values LoadDefault wrote; empty text counts as zero.
        BigDecimal net = TF_NettAmount.getText().isEmpty() ? BigDecimal.ZERO : new BigDecimal(TF_NettAmount.getText());
        BigDecimal tax = TF_TotalTax.getText().isEmpty() ? BigDecimal.ZERO : new BigDecimal(TF_TotalTax.getText());

        BigDecimal amount = net.add(tax);

        BigDecimal adjustment = TF_Adjustment.getText().isEmpty() ? BigDecimal.ZERO : new BigDecimal(TF_Adjustment.getText());
        // Adjustment is subtracted, so a positive value lowers the grand total and a negative one
        // raises it.
        BigDecimal grandTotal = amount.subtract(adjustment);

        BigDecimal paid = TF_Advance.getText().isEmpty() ? BigDecimal.ZERO : new BigDecimal(TF_Advance.getText());
        BigDecimal balance = grandTotal.subtract(paid);

        // df rounds half-even to two places, so a balance of 10.125 shows as "10.12", and that
        // rounded text is what the handlers store in the master.
        TF_GrandTotal.setText(df.format(grandTotal));
        TF_Balance.setText(df.format(balance));
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton Btn_Save;
    private JLabel L_JobTitle;
    private JLabel L_JobTitle1;
    private JLabel L_JobTitle2;
    private JLabel L_ProcessName;
    private JTextField TF_Address;
    private JTextField TF_Adjustment;
    private JTextField TF_Advance;
    private JTextField TF_Balance;
    private JTextField TF_DeliveryMode;
    private JTextField TF_DeliveryNote;
    private JTextField TF_GrandTotal;
    private JTextField TF_Inter_state;
    private JTextField TF_Name;
    private JTextField TF_NettAmount;
    private JTextField TF_Phone;
    private JTextField TF_TotalTax;
    private JLabel jLabel2;
    private JLabel jLabel41;
    private JLabel jLabel42;
    private JLabel jLabel43;
    private JLabel jLabel44;
    private JLabel jLabel45;
    private JLabel jLabel46;
    private JLabel jLabel47;
    private JLabel jLabel48;
    private JLabel jLabel49;
    private JLabel jLabel50;
    private JLabel jLabel51;
    private JLabel jLabel52;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    // End of variables declaration//GEN-END:variables
    private JobMaster jobMaster;
    /**
     * Supplies the master and descUtils at construction, and receives the master back through
     * setMaster and calculate on Save.
     */
    private JobComponent component;
    private JobObserver observer;

    /**
     * Taken from the component in the constructor; its calculateTotals is called once, at the end
     * of actions.
     */
    DescriptionUtils descUtils;

    /**
     * Shared two-decimal formatter for every amount shown; with no grouping separator, its output
     * can be read back by new BigDecimal and Double.parseDouble.
     */
    DecimalFormat df = new DecimalFormat("0.00");
}
