/*
 * Shows an internal frame for adding or editing one priced process line on a job. The first
 * constructor fills the form from a ProcessPricing and the job's selected description. The second
 * loads a stored row by winId on a SwingWorker and fills the form from that row. Both paths end in
 * the same wiring of focus moves and a Calculator on the quantity and rate fields. SAVE runs
 * Save() on its own thread: it copies the form into win1, inserts or updates it, then writes a
 * matching JobItems row through SaveJobItems() and tells the JobObserver. winId and the job item's
 * id pick between insert and update.
 */
package press.job.entr.parts;

import app.utils.xtra.Decimals;
import app.utils.xtra.KeyValue;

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
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import press.job.entr.utils.JobComponent;
import press.job.entr.utils.JobObserver;
import press.job.entr.utils.Win__01;

import lornefen.process_group.ProcessGroupLoader;

import px.press.db.conf.process.ProcessPricing_Loader;
import px.press.db.jobs.loadr.JobItemLoader;
import px.press.db.jobs.loadr.Load_Wins;
import px.press.db.jobs.sav.Save_JobItems;
import px.press.db.jobs.sav.Save_Win_01;
import px.press.db.models.JobDescription;
import px.press.db.models.JobItems;
import px.press.db.models.JobMaster;
import px.press.db.models.ProcessGroup;
import px.press.db.models.ProcessPricing;
import px.press.db.models.WinModel_01;

import uiAction.focus.TField;
import uiAction.tfield.TFieldValue;

import uistyle.tf.TextField;

/**
 * Each window holds its own win1, jobItem and winId, and a successful save closes it. One instance
 * therefore stands for one line on one job.
 */
public class Win_01 extends JInternalFrame {

  /**
   * New-item path. The three fields are set before initComponents and init, because init reads
   * component and pricing and writes into widgets that initComponents creates. win1 and jobItem
   * keep the fresh instances made at field declaration, so Save takes the insert branches.
   */
  public Win_01(JobObserver observer, JobComponent component, ProcessPricing pricing) {
    this.observer = observer;
    this.component = component;
    this.pricing = pricing;
    // initComponents must run first; loadProcessDetail writes into labels, fields and the size box
    // that it creates.
    initComponents();
    init();
  }

  /**
   * Edit path. winId is assigned before load4Edit, which reads it on the worker thread. pricing is
   * filled only when the worker's background step runs. init is not called here, so the focus
   * wiring and calculators come from setItem4Edit once the row has arrived.
   */
  public Win_01(JobObserver observer, JobComponent component, long winId) {
    initComponents();
    this.observer = observer;
    this.component = component;
    this.winId = winId;
    load4Edit();
  }

  /**
   * Caches the master and whichever description component has selected at this moment.
   * loadProcessDetail needs jobDescription, so both assignments come before it. loadActions comes
   * last.
   */
  private void init() {
    jobMaster = component.getMaster();
    jobDescription = component.getDescUtils().getSelectedDescription();
    loadProcessDetail();
    loadActions();
  }


  /**
   * Wires navigation and recalculation for both paths. Each TField call links a field to the one
   * that receives focus next. The chain runs process group, quantity, set, adjustment, total, note
   * and then SAVE. A second, separate chain links the four rate fields and ends at total.
   */
  private void loadActions() {
    setBackground(Application.FRAME_TRANSPARENT);
    // The bar stays hidden until Save() shows it and saveFailed hides it again.
    progress.setVisible(false);
    new TField(TF_ProcessGroup).moveTo(TF_Qnty);
    new TField(TF_Qnty, TF_ProcessGroup).moveTo(TF_Set);
    new TField(TF_Set, TF_Qnty).moveTo(TF_Adjustment);
    new TField(TF_Adjustment, TF_Qnty).moveTo(TF_Total);
    new TField(TF_Total, TF_Adjustment).moveTo(TF_Note);
    new TField(TF_Note, TF_Total).moveTo(btnSave);

    new TField(TF_MRValue).moveTo(TF_MrPrice);
    new TField(TF_MrPrice).moveTo(TF_UnitValue);
    new TField(TF_UnitValue).moveTo(TF_Price);
    new TField(TF_Price).moveTo(TF_Total);
    // Every field listed here hands all eight quantity and rate fields to Win__01.calculate on
    // each key release, so the calculation follows typing with no separate button.
    TF_Qnty.addKeyListener(new Calculator());
    TF_Set.addKeyListener(new Calculator());
    TF_MRValue.addKeyListener(new Calculator());
    TF_MrPrice.addKeyListener(new Calculator());
    TF_UnitValue.addKeyListener(new Calculator());
    TF_Price.addKeyListener(new Calculator());
    TF_Adjustment.addKeyListener(new Calculator());
    TF_Total.addKeyListener(new Calculator());
  }

  /**
   * Fills the form from pricing for a new line. The make-ready and unit counts go through
   * String.valueOf, while the two prices go through df, so a price of 12.5 shows as 12.50.
   */
  private void loadProcessDetail() {
    // Unit keeps the bare unit name for the texts built at save time, while the labels below get
    // it with a leading space.
    Unit = pricing.getUnit();
    // The title label text is reused at save time as the job item's tech note, as in "type |
    // title".
    L_JobTitle.setText(jobDescription.getJob_Type() + " | " + jobDescription.getJob_Title());
    L_ProcessName.setText(pricing.getProcessName());
    TF_ProcessGroup.setText(pricing.getGroupName());
    TF_MRValue.setText(String.valueOf(pricing.getMakeReadyValue()));
    TF_MrPrice.setText(df.format(pricing.getMakeReadyPrice()));
    TF_UnitValue.setText(String.valueOf(pricing.getUnitValue()));
    TF_Price.setText(df.format(pricing.getPrice()));

    L_Unit.setText(" " + pricing.getUnit());
    L_Unit_2.setText(" " + pricing.getUnit());
    L_Unit_3.setText(" " + pricing.getUnit());
    // The size box is emptied before its one item is added, so a repeat call leaves a single size
    // instead of a growing list.
    if (Cbx_Size.getItemCount() > 0) Cbx_Size.removeAllItems();
    Cbx_Size.addItem(pricing.getSizeName());

    // The quantity policy comes from the process group looked up by pricing.getP_id(), not from
    // pricing itself.
    processGroup = new ProcessGroupLoader().getBy_Id(pricing.getP_id());
    final String qntyPolicy = processGroup.getQntyPolicy();
    // QPolicy index 0 leaves the quantity empty for the user to type. Index 1 copies the
    // description's page count and index 2 its job quantity. A policy that matches none of the
    // three keeps the 1 set in initComponents.
    if (qntyPolicy.equals(QPolicy[0])) {
      TF_Qnty.setText("");
    } else if (qntyPolicy.equals(QPolicy[1])) {
      TF_Qnty.setText(jobDescription.getJob_Page() + "");
    } else if (qntyPolicy.equals(QPolicy[2])) {
      TF_Qnty.setText(jobDescription.getJob_Qnty() + "");
    }
  }

  /**
   * Loads the stored row off the event thread. The three reads run in this order because the
   * pricing lookup needs win1.getProcessId(). Widgets are only touched in done(), back on the
   * event thread.
   */
  private void load4Edit() {
    SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {
      @Override
      protected Void doInBackground() throws Exception {
        win1 = new Load_Wins().getWin1ById(winId);
        // The 1 is the same window number SaveJobItems writes with setWin(1), so this fetches the
        // job item that belongs to this window's row.
        jobItem = new JobItemLoader().getItem(1, winId);
        // Reloading pricing by the stored process id matters: Save takes the process id, group id,
        // size and unit from pricing, not from win1.
        pricing = new ProcessPricing_Loader().getProcessPricing(win1.getProcessId());
        return null;
      }

      // done() runs on the event thread whether or not doInBackground threw. get() rethrows a
      // loader exception; the form then stays unfilled with SAVE disabled, so nothing half loaded
      // is saved over the stored row.
      @Override
      protected void done() {
        try {
          get();
        } catch (Exception ex) {
          L_Message.setText("Failed to load");
          btnSave.setEnabled(false);
          return;
        }
        // Reached only when all three loads succeeded, so setItem4Edit can rely on win1 and
        // pricing being filled.
        setItem4Edit();
      }
    };
    task.execute();
  }

  /**
   * Edit path: the texts come from the stored row. The row's own description is selected in
   * component first, so the title, the save and the totals work on that description.
   */
  private void setItem4Edit() {
    // loadActions runs here because the edit path skips init. It comes before the texts are set,
    // and setting text does not fire key events, so no calculation runs during the fill.
    loadActions();
    jobMaster = component.getMaster();
    component.getDescUtils().setSelectedDescription(win1.getJobDescriptionId());
    jobDescription = component.getDescUtils().getSelectedDescription();
    // Unit and descId come from the stored row, so the description and price texts use the saved
    // unit name. descId is read again from component by setMasterId when SAVE is pressed.
    Unit = win1.getUnitName();
    descId = win1.getJobDescriptionId();
    L_JobTitle.setText(jobDescription.getJob_Type() + " | " + jobDescription.getJob_Title());
    L_ProcessName.setText(win1.getProcessName());
    TF_ProcessGroup.setText(win1.getProcessGroupName());
    // Quantity is taken from the row as stored; no quantity policy is applied on this path, and
    // processGroup stays unset.
    TF_Qnty.setText(String.valueOf(win1.getQnty()));
    TF_Set.setText(String.valueOf(win1.getSetQnty()));
    TF_Adjustment.setText(Decimals.get2(win1.getAdjustment()));
    TF_Total.setText(Decimals.get2(win1.getAmount()));
    TF_Note.setText(win1.getNote());

    TF_MRValue.setText(String.valueOf(win1.getMakeReadyValue()));
    TF_MrPrice.setText(Decimals.get2(win1.getMakeReadyPrice()));
    TF_UnitValue.setText(String.valueOf(win1.getUnitValue()));
    TF_Price.setText(Decimals.get2(win1.getPrice()));

    // Unlike loadProcessDetail, the unit labels get the name without a leading space. The size box
    // gets a KeyValue of id and name rather than a plain string, and it is not emptied first.
    L_Unit.setText(win1.getUnitName());
    L_Unit_2.setText(win1.getUnitName());
    L_Unit_3.setText(win1.getUnitName());
    Cbx_Size.addItem(new KeyValue(win1.getSizeId(), win1.getSizeName()));
  }

  /**
   * Builds the widgets and the GridBag layout. jPanel8 is the fixed backdrop. Inside it, jPanel9
   * stacks the [X] label, the process name and jPanel10. jPanel10 puts the entry grid jPanel2 on
   * the left and the rate panel jPanel11 on the right, with jPanel1 (message, SAVE, progress bar)
   * across both below.
   */
  private void initComponents() {
    jPanel8 = new JPanel();
    jPanel9 = new JPanel();
    L_ProcessName = new JLabel();
    jPanel10 = new JPanel();
    jPanel11 = new JPanel();
    jLabel33 = new JLabel();
    jLabel34 = new JLabel();
    TF_MRValue = new TextField().integerOnly();
    jLabel35 = new JLabel();
    TF_MrPrice = new TextField().decimal();
    jLabel36 = new JLabel();
    jLabel37 = new JLabel();
    TF_UnitValue = new TextField().integerOnly();
    jLabel38 = new JLabel();
    TF_Price = new TextField().decimal();
    L_Unit_2 = new JLabel();
    L_Unit_3 = new JLabel();
    jPanel1 = new JPanel();
    btnSave = new JButton();
    L_Message = new JLabel();
    progress = new JProgressBar();
    jPanel2 = new JPanel();
    L_JobTitle = new JLabel();
    jLabel25 = new JLabel();
    jLabel39 = new JLabel();
    Cbx_Size = new JComboBox<>();
    TF_Qnty = new TextField().integerOnly(1);
    jLabel30 = new JLabel();
    TF_Set = new TextField().integerOnly(1);
    jLabel28 = new JLabel();
    TF_Adjustment = new TextField().decimal();
    TF_Total = new TextField().decimal();
    jLabel40 = new JLabel();
    TF_Note = new TextField().text();
    TF_ProcessGroup = new TextField().text();
    L_Unit = new JLabel();
    jLabel32 = new JLabel();
    TF_Amount = new TextField().integerOnly(1);
    jLabel31 = new JLabel();
    jLabel41 = new JLabel();
    TF_ExtCharge = new TextField().integerOnly(1);
    jLabel2 = new JLabel();

    // ancestorAdded fires when the frame is placed into a shown hierarchy. formAncestorAdded then
    // moves focus to the process group field, the head of the focus chain wired in loadActions.
    addAncestorListener(new AncestorListener() {
      public void ancestorMoved(AncestorEvent evt) {
      }

      public void ancestorAdded(AncestorEvent evt) {
        formAncestorAdded(evt);
      }

      public void ancestorRemoved(AncestorEvent evt) {
      }
    });
    getContentPane().setLayout(new GridBagLayout());

    // Minimum and preferred size are both 880 by 420, so pack gives the backdrop that size.
    jPanel8.setBackground(new Color(0, 102, 102));
    jPanel8.setMinimumSize(new Dimension(880, 420));
    jPanel8.setPreferredSize(new Dimension(880, 420));
    jPanel8.setLayout(new GridBagLayout());

    jPanel9.setLayout(new GridBagLayout());

    L_ProcessName.setFont(new Font("Tahoma", Font.PLAIN, 24));
    L_ProcessName.setText("PROCESS NAME");
    // Each widget gets a fresh GridBagConstraints, so every setting not written for it stays at
    // its default instead of carrying over from the previous widget.
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.insets = new Insets(0, 10, 0, 10);
    jPanel9.add(L_ProcessName, gridBagConstraints);

    jPanel10.setBorder(BorderFactory.createEtchedBorder());
    jPanel10.setLayout(new GridBagLayout());

    jPanel11.setBorder(BorderFactory.createEtchedBorder());
    jPanel11.setMinimumSize(new Dimension(250, 203));
    jPanel11.setPreferredSize(new Dimension(250, 203));
    jPanel11.setLayout(new GridBagLayout());

    // jPanel11 grid: rows 0 to 2 hold the make-ready block (header, the Upto count with a unit
    // label, price). Rows 3 to 5 hold the per-unit block (header, the Per count with a unit label,
    // price). Each price spans columns 1 and 2, where a count shares its row with a unit label.
    jLabel33.setFont(new Font("Tahoma", Font.PLAIN, 14));
    jLabel33.setHorizontalAlignment(SwingConstants.LEFT);
    jLabel33.setText("MAKE READY");
    jLabel33.setVerticalAlignment(SwingConstants.BOTTOM);
    jLabel33.setOpaque(true);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 5;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.insets = new Insets(5, 10, 5, 10);
    jPanel11.add(jLabel33, gridBagConstraints);

    jLabel34.setBackground(new Color(204, 204, 204));
    jLabel34.setFont(new Font("Tahoma", Font.PLAIN, 14));
    jLabel34.setText(" Upto");
    jLabel34.setOpaque(true);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 8;
    gridBagConstraints.insets = new Insets(1, 10, 1, 1);
    jPanel11.add(jLabel34, gridBagConstraints);

    TF_MRValue.setFont(new Font("Tahoma", Font.PLAIN, 16));
    TF_MRValue.setText("0");
    // The four rate fields are disabled: they show values from pricing or from the stored row, and
    // the user cannot type into them. Save parses their text directly with Integer.parseInt and
    // Double.parseDouble.
    TF_MRValue.setEnabled(false);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 8;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.insets = new Insets(1, 1, 1, 1);
    jPanel11.add(TF_MRValue, gridBagConstraints);

    jLabel35.setBackground(new Color(204, 204, 204));
    jLabel35.setFont(new Font("Tahoma", Font.PLAIN, 14));
    jLabel35.setText(" PRICE");
    jLabel35.setOpaque(true);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 8;
    gridBagConstraints.insets = new Insets(1, 10, 1, 1);
    jPanel11.add(jLabel35, gridBagConstraints);

    TF_MrPrice.setFont(new Font("Tahoma", Font.PLAIN, 16));
    TF_MrPrice.setText("0");
    TF_MrPrice.setEnabled(false);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 8;
    gridBagConstraints.insets = new Insets(0, 0, 0, 10);
    jPanel11.add(TF_MrPrice, gridBagConstraints);

    jLabel36.setFont(new Font("Tahoma", Font.PLAIN, 14));
    jLabel36.setHorizontalAlignment(SwingConstants.LEFT);
    jLabel36.setText("GENERAL/EXCEEDING");
    jLabel36.setVerticalAlignment(SwingConstants.BOTTOM);
    jLabel36.setOpaque(true);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 5;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.insets = new Insets(5, 10, 5, 10);
    jPanel11.add(jLabel36, gridBagConstraints);

    jLabel37.setBackground(new Color(204, 204, 204));
    jLabel37.setFont(new Font("Tahoma", Font.PLAIN, 14));
    jLabel37.setText(" Per");
    jLabel37.setOpaque(true);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 8;
    gridBagConstraints.insets = new Insets(1, 10, 1, 1);
    jPanel11.add(jLabel37, gridBagConstraints);

    TF_UnitValue.setFont(new Font("Tahoma", Font.PLAIN, 16));
    TF_UnitValue.setText("0");
    TF_UnitValue.setEnabled(false);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 8;
    gridBagConstraints.insets = new Insets(1, 1, 1, 1);
    jPanel11.add(TF_UnitValue, gridBagConstraints);

    jLabel38.setBackground(new Color(204, 204, 204));
    jLabel38.setFont(new Font("Tahoma", Font.PLAIN, 14));
    jLabel38.setText(" PRICE");
    jLabel38.setOpaque(true);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 8;
    gridBagConstraints.insets = new Insets(1, 10, 1, 1);
    jPanel11.add(jLabel38, gridBagConstraints);

    TF_Price.setFont(new Font("Tahoma", Font.PLAIN, 16));
    TF_Price.setText("0");
    TF_Price.setEnabled(false);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 8;
    gridBagConstraints.insets = new Insets(1, 1, 1, 10);
    jPanel11.add(TF_Price, gridBagConstraints);

    // L_Unit_2 and L_Unit_3 sit beside the two counts and show PAGES until loadProcessDetail or
    // setItem4Edit writes the unit name.
    L_Unit_2.setBackground(new Color(204, 204, 204));
    L_Unit_2.setFont(new Font("Tahoma", Font.PLAIN, 14));
    L_Unit_2.setText(" PAGES");
    L_Unit_2.setOpaque(true);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 8;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.insets = new Insets(1, 1, 1, 10);
    jPanel11.add(L_Unit_2, gridBagConstraints);

    L_Unit_3.setBackground(new Color(204, 204, 204));
    L_Unit_3.setFont(new Font("Tahoma", Font.PLAIN, 14));
    L_Unit_3.setText(" PAGES");
    L_Unit_3.setOpaque(true);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 8;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.insets = new Insets(1, 1, 1, 10);
    jPanel11.add(L_Unit_3, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.insets = new Insets(10, 3, 10, 10);
    jPanel10.add(jPanel11, gridBagConstraints);

    jPanel1.setLayout(new GridBagLayout());

    btnSave.setFont(new Font("Tahoma", Font.PLAIN, 14));
    btnSave.setText("SAVE");
    btnSave.setBorder(BorderFactory.createLineBorder(new Color(204, 51, 0)));
    btnSave.setContentAreaFilled(false);
    // The listener only forwards to btnSaveActionPerformed, which starts the save thread.
    btnSave.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        btnSaveActionPerformed(evt);
      }
    });
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 50;
    gridBagConstraints.ipady = 12;
    gridBagConstraints.insets = new Insets(1, 10, 1, 10);
    jPanel1.add(btnSave, gridBagConstraints);

    // L_Message doubles as the status line: the load and save failure paths overwrite this hint.
    L_Message.setFont(new Font("Tahoma", Font.PLAIN, 14));
    L_Message.setText("Press ENTER for next | ESCAPE to close.");
    L_Message.setOpaque(true);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 5;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.insets = new Insets(1, 10, 1, 10);
    jPanel1.add(L_Message, gridBagConstraints);

    // The progress bar takes the row under the message and SAVE, spanning both columns.
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.insets = new Insets(10, 1, 1, 1);
    jPanel1.add(progress, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    jPanel10.add(jPanel1, gridBagConstraints);

    // jPanel2 grid: row 0 holds the title across six columns. Rows 1 and 2 hold process group and
    // size across five. Row 3 holds the unit label, quantity, set, and amount. Row 4 holds
    // adjustment, external charge, and total. Row 5 holds the note across five columns.
    jPanel2.setBorder(BorderFactory.createEtchedBorder());
    jPanel2.setLayout(new GridBagLayout());

    L_JobTitle.setFont(new Font("Tahoma", Font.PLAIN, 18));
    L_JobTitle.setText("Job Title");
    L_JobTitle.setVerticalAlignment(SwingConstants.BOTTOM);
    L_JobTitle.setOpaque(true);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.gridwidth = 6;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 5;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.insets = new Insets(10, 10, 1, 1);
    jPanel2.add(L_JobTitle, gridBagConstraints);

    jLabel25.setBackground(new Color(204, 204, 204));
    jLabel25.setFont(new Font("Tahoma", Font.PLAIN, 16));
    jLabel25.setText(" Process Group");
    jLabel25.setOpaque(true);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 5;
    gridBagConstraints.insets = new Insets(10, 10, 1, 1);
    jPanel2.add(jLabel25, gridBagConstraints);

    jLabel39.setBackground(new Color(204, 204, 204));
    jLabel39.setFont(new Font("Tahoma", Font.PLAIN, 16));
    jLabel39.setText(" Size");
    // The size label and box are disabled: the size comes from pricing or the stored row and is
    // only shown.
    jLabel39.setEnabled(false);
    jLabel39.setOpaque(true);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 5;
    gridBagConstraints.insets = new Insets(1, 10, 1, 1);
    jPanel2.add(jLabel39, gridBagConstraints);

    Cbx_Size.setFont(new Font("Tahoma", Font.PLAIN, 16));
    Cbx_Size.setEnabled(false);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.gridwidth = 5;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 5;
    gridBagConstraints.insets = new Insets(1, 1, 1, 10);
    jPanel2.add(Cbx_Size, gridBagConstraints);

    TF_Qnty.setFont(new Font("Tahoma", Font.PLAIN, 16));
    // This 1 is what a new line keeps when the group's quantity policy matches none of QPolicy.
    TF_Qnty.setText("1");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 5;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.insets = new Insets(1, 1, 1, 1);
    jPanel2.add(TF_Qnty, gridBagConstraints);

    jLabel30.setBackground(new Color(204, 204, 204));
    jLabel30.setFont(new Font("Tahoma", Font.PLAIN, 16));
    jLabel30.setText(" Set/Qnty. ");
    jLabel30.setOpaque(true);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 5;
    gridBagConstraints.insets = new Insets(1, 1, 1, 1);
    jPanel2.add(jLabel30, gridBagConstraints);

    TF_Set.setFont(new Font("Tahoma", Font.PLAIN, 16));
    TF_Set.setText("1");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 5;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.insets = new Insets(1, 1, 1, 1);
    jPanel2.add(TF_Set, gridBagConstraints);

    jLabel28.setBackground(new Color(204, 204, 204));
    jLabel28.setFont(new Font("Tahoma", Font.PLAIN, 16));
    jLabel28.setText(" Adjustment (-)");
    jLabel28.setOpaque(true);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 5;
    gridBagConstraints.insets = new Insets(1, 10, 1, 1);
    jPanel2.add(jLabel28, gridBagConstraints);

    TF_Adjustment.setFont(new Font("Tahoma", Font.PLAIN, 16));
    TF_Adjustment.setText("0");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 5;
    gridBagConstraints.insets = new Insets(1, 1, 1, 1);
    jPanel2.add(TF_Adjustment, gridBagConstraints);

    TF_Total.setFont(new Font("Tahoma", Font.PLAIN, 16));
    TF_Total.setText("0");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 5;
    gridBagConstraints.insets = new Insets(1, 1, 1, 10);
    jPanel2.add(TF_Total, gridBagConstraints);

    jLabel40.setBackground(new Color(204, 204, 204));
    jLabel40.setFont(new Font("Tahoma", Font.PLAIN, 16));
    jLabel40.setText(" Note");
    jLabel40.setOpaque(true);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 5;
    gridBagConstraints.insets = new Insets(1, 10, 10, 1);
    jPanel2.add(jLabel40, gridBagConstraints);

    TF_Note.setFont(new Font("Tahoma", Font.PLAIN, 16));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.gridwidth = 5;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 5;
    gridBagConstraints.insets = new Insets(1, 1, 10, 10);
    jPanel2.add(TF_Note, gridBagConstraints);

    TF_ProcessGroup.setFont(new Font("Tahoma", Font.PLAIN, 16));
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.gridwidth = 5;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 5;
    gridBagConstraints.insets = new Insets(10, 1, 1, 10);
    jPanel2.add(TF_ProcessGroup, gridBagConstraints);

    // L_Unit labels the quantity field and is overwritten with the unit name, so the quantity
    // reads in that unit.
    L_Unit.setBackground(new Color(204, 204, 204));
    L_Unit.setFont(new Font("Tahoma", Font.PLAIN, 16));
    L_Unit.setText(" Unit");
    L_Unit.setOpaque(true);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 5;
    gridBagConstraints.insets = new Insets(1, 10, 1, 1);
    jPanel2.add(L_Unit, gridBagConstraints);

    jLabel32.setBackground(new Color(204, 204, 204));
    jLabel32.setFont(new Font("Tahoma", Font.PLAIN, 16));
    jLabel32.setText(" Amount");
    jLabel32.setOpaque(true);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 5;
    gridBagConstraints.insets = new Insets(1, 1, 1, 1);
    jPanel2.add(jLabel32, gridBagConstraints);

    TF_Amount.setFont(new Font("Tahoma", Font.PLAIN, 16));
    TF_Amount.setText("0");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 5;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.insets = new Insets(1, 1, 1, 10);
    jPanel2.add(TF_Amount, gridBagConstraints);

    jLabel31.setBackground(new Color(204, 204, 204));
    jLabel31.setFont(new Font("Tahoma", Font.PLAIN, 16));
    jLabel31.setText(" Ext. Chrg.");
    jLabel31.setOpaque(true);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 5;
    gridBagConstraints.insets = new Insets(1, 1, 1, 1);
    jPanel2.add(jLabel31, gridBagConstraints);

    jLabel41.setBackground(new Color(204, 204, 204));
    jLabel41.setFont(new Font("Tahoma", Font.PLAIN, 16));
    jLabel41.setText(" Total");
    jLabel41.setOpaque(true);
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 5;
    gridBagConstraints.insets = new Insets(1, 1, 1, 1);
    jPanel2.add(jLabel41, gridBagConstraints);

    TF_ExtCharge.setFont(new Font("Tahoma", Font.PLAIN, 16));
    TF_ExtCharge.setText("0");
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.ipadx = 5;
    gridBagConstraints.ipady = 5;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.insets = new Insets(1, 1, 1, 1);
    jPanel2.add(TF_ExtCharge, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.insets = new Insets(10, 10, 10, 3);
    jPanel10.add(jPanel2, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    jPanel9.add(jPanel10, gridBagConstraints);

    // The [X] label is the frame's own close control.
    jLabel2.setText("[X]");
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
    jPanel9.add(jLabel2, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.insets = new Insets(15, 15, 15, 15);
    jPanel8.add(jPanel9, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.fill = GridBagConstraints.VERTICAL;
    getContentPane().add(jPanel8, gridBagConstraints);

    // pack sizes the frame to the preferred sizes set above, chiefly jPanel8's 880 by 420.
    pack();
  }

  /**
   * doDefaultCloseAction applies the frame's default close operation. SaveJobItems makes the same
   * call after a successful save.
   */
  private void jLabel2MouseClicked(MouseEvent evt) {
    doDefaultCloseAction();
  }

  private void btnSaveActionPerformed(ActionEvent evt) {
    // Saving runs on a separate thread so the database calls do not hold the event thread. The
    // button is disabled here, before the thread starts, so a second click cannot start a second
    // save.
    btnSave.setEnabled(false);
    new Thread(() -> Save()).start();
  }

  private void formAncestorAdded(AncestorEvent evt) {
    TF_ProcessGroup.grabFocus();
  }

  /*---------------------------	OTHER METHODS ---------------------------*/
  private void setMasterId() {
    masterId = component.getMasterId();
    descId = component.getJobDescriptionId();
    jobNo = component.getMaster().getJobNo();
  }

  /**
   * Copies the form into win1 and stores it. Ids, size and unit come from pricing; the process and
   * group names come from the widgets, with the group name upper-cased. The stored row's id must
   * be known before SaveJobItems runs, because the job item links to it through winId.
   */
  private void Save() {
    // The bar shows from here until the window closes or saveFailed hides it.
    progress.setIndeterminate(true);
    progress.setVisible(true);
    setMasterId();
    // Both ids are read from component at save time; a 0 stops the save before win1 or the job
    // item is written, and SAVE can be pressed again.
    if (masterId == 0 || descId == 0) {
      saveFailed();
      return;
    }
    win1.setMasterId(masterId);
    win1.setJobNo(jobNo);
    win1.setJobDescriptionId(descId);
    win1.setProcessId(pricing.getId());
    win1.setProcessName(L_ProcessName.getText());
    win1.setProcessGroupId(pricing.getP_id());
    win1.setProcessGroupName(TF_ProcessGroup.getText().toUpperCase());
    win1.setSizeId(pricing.getSizeId());
    win1.setSizeName(pricing.getSizeName());
    win1.setUnitName(pricing.getUnit());
    // The fields the user types in are read through TFieldValue, so an empty one counts as 0, as
    // it does for the calculator. TF_Qnty is left empty when the quantity policy is USER INPUT.
    win1.setQnty(TFieldValue.getInt(TF_Qnty));
    win1.setSetQnty(TFieldValue.getInt(TF_Set));
    win1.setMakeReadyValue(Integer.parseInt(TF_MRValue.getText()));
    win1.setMakeReadyPrice(Double.parseDouble(TF_MrPrice.getText()));
    win1.setUnitValue(Integer.parseInt(TF_UnitValue.getText()));
    win1.setPrice(Double.parseDouble(TF_Price.getText()));
    win1.setAdjustment(TFieldValue.getDouble(TF_Adjustment));
    win1.setAmount(TFieldValue.getDouble(TF_Total));
    win1.setNote(TF_Note.getText());
    // A winId of 0 means a new row. insert returns its id, which is kept in winId so SaveJobItems
    // links the job item to it: an insert returning 42 gives the job item winId 42. Otherwise the
    // id is set on win1 so update targets the stored row.
    if (winId == 0) {
      winId = new Save_Win_01(win1).insert();
      SaveJobItems();
    } else {
      win1.setId(winId);
      new Save_Win_01(win1).update();
      SaveJobItems();
    }
  }

  /**
   * Builds the four job-item description strings. SaveJobItems reads them by index, so the order
   * (description, office, tech note, other note) must hold. With make-ready count 500, make-ready
   * price 250.00, unit value 1, price 0.50 and Unit PAGES, the office text is UPTO 500 PAGES, the
   * currency, 250.00, a bar, then PER 1 PAGES, the currency and 0.50.
   */
  private String[] getDescription() {
    String MRate = "UPTO " + TF_MRValue.getText() + " " + Unit + " " + Application.DEFAULT_CURRENCY + " " + TF_MrPrice.getText();//MRRate | Rate
    // A make-ready price that parses to 0 drops the UPTO part and its separator, leaving only the
    // PER text.
    String MRRate = Double.parseDouble(TF_MrPrice.getText()) == 0 ? "" : MRate + " | ";
    String Rate = "PER " + TF_UnitValue.getText() + " " + Unit + " " + Application.DEFAULT_CURRENCY + " " + TF_Price.getText();

    // The description and the other note are upper-cased; the tech note keeps the title label's
    // case.
    String desc = TF_ProcessGroup.getText().toUpperCase();
    String Office = MRRate + Rate;
    String TechNote = L_JobTitle.getText();
    String OtherNote = TF_Note.getText().toUpperCase();
    return new String[]{desc, Office, TechNote, OtherNote};
  }

  /**
   * Fills jobItem from the form and stores it. With unit value 1, price 0.50 and Unit PAGES, the
   * display price is 0.50/PAGES. With unit value 1000 it is 0.50 /1000 PAGES. The make-ready text
   * reads MIN. 250.00 /500 PAGES, or is empty when the make-ready price reads 0.
   */
  private void SaveJobItems() {
    String MRate = "MIN. " + TF_MrPrice.getText() + " /" + TF_MRValue.getText() + " " + Unit;
    String makeReady = TFieldValue.getDouble(TF_MrPrice) == 0 ? "" : MRate;
    String perUnit = TFieldValue.getInt(TF_UnitValue) == 1 ? "/" + Unit : " /" + TF_UnitValue.getText() + " " + Unit;
    String price = TF_Price.getText() + perUnit;
    jobItem.setMasterId(masterId);
    jobItem.setJobDescriptionId(descId);
    jobItem.setJobNo(jobNo);
    // Window number 1 ties the item to this window type, and load4Edit fetches with the same 1 and
    // winId.
    jobItem.setWin(1);
    jobItem.setWinId(winId);
    String desc[] = getDescription();
    jobItem.setDescription(desc[0]);
    jobItem.setDescriptionOffice(desc[1]);
    jobItem.setDescriptionTechNote(desc[2]);
    jobItem.setOtherNote(desc[3]);
    // Quantity goes through TFieldValue as in Save, so an empty quantity field stores 0 here too.
    jobItem.setQnty(TFieldValue.getInt(TF_Qnty));
    jobItem.setUnit(Unit);
    jobItem.setMakeReadyPrice(makeReady);
    jobItem.setDisplayPrice(price);
    // Both amounts take the total field, so whatever total shows when SAVE is pressed is what the
    // item stores.
    jobItem.setAmount1(TFieldValue.getDouble(TF_Total));
    jobItem.setAmount(TFieldValue.getDouble(TF_Total));
    Save_JobItems save = new Save_JobItems();
    // An id of 0 marks a job item not yet stored. It is inserted, the returned id is kept on the
    // item, the item is passed to the observer, and the window closes.
    if (jobItem.getId() == 0) {
      long id = save.insert(jobItem);
      jobItem.setId(id);
      observer.onItemAdd(jobItem);
      doDefaultCloseAction();
    } else {
      // The window closes only when update reports success; otherwise it stays open with its
      // values and SAVE can be pressed again.
      if (save.update(jobItem)) {
        observer.onItemUpdate();
        doDefaultCloseAction();
      } else {
        saveFailed();
      }
    }
  }

  /**
   * Shows that nothing was saved and lets the user press SAVE again.
   */
  private void saveFailed() {
    L_Message.setText("Failed to save");
    btnSave.setEnabled(true);
    progress.setIndeterminate(false);
    progress.setVisible(false);
  }

  // Variables declaration
  long winId = 0;
  /**
   * masterId and descId are filled by setMasterId at save time. Save stops before writing anything
   * when either is 0.
   */
  long masterId = 0;
  long descId = 0;
  String jobNo = "";
  /**
   * Unit name used in the description and price texts: pricing.getUnit() on the new path and the
   * stored unit name on the edit path.
   */
  String Unit = "";
  JobMaster jobMaster;
  JobDescription jobDescription;
  JobObserver observer;
  JobComponent component;
  ProcessPricing pricing;
  /**
   * Loaded only on the new path, and only for its quantity policy.
   */
  ProcessGroup processGroup;
  /**
   * The fresh instance is used on the new path so Save inserts. The edit path replaces it with the
   * loaded row.
   */
  WinModel_01 win1 = new WinModel_01();
  /**
   * SaveJobItems inserts when this item's id is 0 and updates otherwise. The edit path replaces it
   * with the loaded item.
   */
  JobItems jobItem = new JobItems();
  /**
   * Formats pricing's prices with two decimals, so 7.5 shows as 7.50 and 3 as 3.00.
   */
  DecimalFormat df = new DecimalFormat("0.00");
  /**
   * Order matters: loadProcessDetail tests index 0, 1 and 2 against the group's quantity policy.
   */
  String[] QPolicy = {"USER INPUT", "PAGE", "QNTY"};
  // Variables declaration - do not modify
  private JComboBox Cbx_Size;
  private JLabel L_JobTitle;
  private JLabel L_Message;
  private JLabel L_ProcessName;
  private JLabel L_Unit;
  private JLabel L_Unit_2;
  private JLabel L_Unit_3;
  private JTextField TF_Adjustment;
  private JTextField TF_Amount;
  private JTextField TF_ExtCharge;
  private JTextField TF_MRValue;
  private JTextField TF_MrPrice;
  private JTextField TF_Note;
  private JTextField TF_Price;
  private JTextField TF_ProcessGroup;
  private JTextField TF_Qnty;
  private JTextField TF_Set;
  private JTextField TF_Total;
  private JTextField TF_UnitValue;
  private JButton btnSave;
  private JLabel jLabel2;
  private JLabel jLabel25;
  private JLabel jLabel28;
  private JLabel jLabel30;
  private JLabel jLabel31;
  private JLabel jLabel32;
  private JLabel jLabel33;
  private JLabel jLabel34;
  private JLabel jLabel35;
  private JLabel jLabel36;
  private JLabel jLabel37;
  private JLabel jLabel38;
  private JLabel jLabel39;
  private JLabel jLabel40;
  private JLabel jLabel41;
  private JPanel jPanel1;
  private JPanel jPanel10;
  private JPanel jPanel11;
  private JPanel jPanel2;
  private JPanel jPanel8;
  private JPanel jPanel9;
  private JProgressBar progress;
  // End of variables declaration

  class Calculator extends KeyAdapter {
    @Override
    public void keyReleased(KeyEvent e) {
      new Win__01().calculate(TF_Qnty, TF_Set, TF_MRValue, TF_MrPrice,
          TF_UnitValue, TF_Price, TF_Adjustment, TF_Total);
    }
  }
}
