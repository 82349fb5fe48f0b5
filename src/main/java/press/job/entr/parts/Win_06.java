/*
 * Lets the user enter or edit one paper line of a print job in an internal frame. The user picks a
 * paper and a print size, the form derives a weight in kg and a rate per sheet from them, and
 * Win__06 recomputes the required sheets and amount each time a key is released in one of the
 * watched fields. The first constructor starts a new line from a ProcessPricing, while the second
 * reloads a stored WinModel_06 by id and fills the form from its saved values. SAVE runs on a
 * background thread, writes the WinModel_06 record, then inserts or updates the JobItems row
 * linked to it, stores the page group, tells the JobObserver and closes the frame. The id and
 * itemId fields decide insert versus update, and the paper and size fields must be set before
 * saving is allowed.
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
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import press.job.entr.utils.JobComponent;
import press.job.entr.utils.JobObserver;
import press.job.entr.utils.Win__06;

import px.press.db.conf.calc.PaperCalculator;
import px.press.db.conf.pagegroup.PageGroup_Save;
import px.press.db.conf.pagegroup.PageGroupsLoader;
import px.press.db.conf.process.ProcessPricing_Loader;
import px.press.db.jobs.loadr.JobItemLoader;
import px.press.db.jobs.loadr.Load_Wins;
import px.press.db.jobs.sav.Save_JobItems;
import px.press.db.jobs.sav.Save_Win_06;
import px.press.db.models.JobDescription;
import px.press.db.models.JobItems;
import px.press.db.models.JobMaster;
import px.press.db.models.PageGroups;
import px.press.db.models.Paper;
import px.press.db.models.ProcessGroup;
import px.press.db.models.ProcessPricing;
import px.press.db.models.Size;
import px.press.db.models.WinModel_06;

import styles.TF;

import uiAction.focus.CBox;
import uiAction.focus.OnEnter;
import uiAction.focus.TField;
import uiAction.tfield.TextToogle;

import uistyle.tf.TextField;

public class Win_06 extends javax.swing.JInternalFrame {
    
    /**
     * Starts a new entry. The three fields are assigned before initComponents and init because
     * init reads component and pricing. id and itemId keep their value 0, so the first SAVE
     * inserts both the record and its job item.
     */
    public Win_06(JobObserver observer, JobComponent component, ProcessPricing pricing) {
        this.observer = observer;
        this.component = component;
        this.pricing = pricing;
        initComponents();
        init();
    }
    
    /**
     * Reopens a stored record for editing. initComponents runs first so the widgets exist, and
     * component and id are set before LoadForEdit because it reads both. The nonzero id makes Save
     * update rather than insert, and pricing is loaded from the record's process id instead of
     * being passed in.
     */
    public Win_06(JobObserver observer, JobComponent component, long id) {
        initComponents();
        this.observer = observer;
        this.component = component;
        this.id = id;
        LoadForEdit();
    }
    
    /**
     * Takes the master and the currently selected description from the shared JobComponent, so a
     * description must already be selected when the window opens. loadProcessDetail fills the
     * widgets before loadActions wires keys and focus.
     */
    private void init() {        
        jobMaster = component.getMaster();
        jobDescription = component.getDescUtils().getSelectedDescription();
        loadProcessDetail();
        loadActions();
    }
    
    /**
     * Fills the header and the starting values from the pricing and the selected description. Unit
     * is taken from the pricing, as LoadForEdit does.
     */
    private void loadProcessDetail(){
        // The Enter handlers later pick the paper and size by combo index from the lists this
        // instance holds, so the combos are filled from this same utils object.
        utils = new Win__06();
        Unit = pricing.getUnit();
        L_JobTitle.setText(jobDescription.getJob_Type() + " | " + jobDescription.getJob_Title());
        TF_ProcessGroup.setText(pricing.getGroupName());
        L_ProcessName.setText(pricing.getProcessName());
        utils.loadPapers(Cbx_Paper);
        utils.loadSizeList(Cbx_Size);
        // Only the size combo is preselected, from the description's print size id. Selecting in a
        // combo does not set the paper and size fields; only the Enter handlers do, so savable
        // refuses a new entry until Enter has been pressed on both combos.
        utils.setSelectedSize(jobDescription.getJob_PrintSizeID(), Cbx_Size);
        
        // Quantity and page start from the job description, and "" + int turns the number into
        // text, for example 1000 becomes "1000".
        TF_JobQnty.setText(""+jobDescription.getJob_Qnty());
        TF_Page.setText(""+jobDescription.getJob_Page());
        
       
    }
    
    /**
     * Sets the Enter order across the form: process group, paper, size, rate per kg, quantity,
     * page, page group, set, both sides, wastage, required sheets, paper by party, amount and
     * finally SAVE. Rate per sheet also moves on to quantity. In edit mode this runs after paper
     * and size are set.
     */
    private void loadActions(){
        setBackground(Application.FRAME_TRANSPARENT);
        // The bar stays hidden until Save shows it, and saveFailed hides it again.
        progressBar.setVisible(false);
        new TField(TF_ProcessGroup).moveTo(Cbx_Paper);
        new TField(TF_PriceInKg).moveTo(TF_JobQnty);
        new TField(TF_PriceInSheet).moveTo(TF_JobQnty);
        new TField(TF_JobQnty).moveTo(TF_Page);
        new TField(TF_Page).moveTo(TF_PageGroup);
        new TField(TF_PageGroup).moveTo(TF_Set);
        new TField(TF_Set).moveTo(TF_BothSide);
        new TField(TF_BothSide).moveTo(TF_Wastage);
        new TField(TF_Wastage).moveTo(TF_RequiredSheet);
        new TField(TF_RequiredSheet).moveTo(TF_ByParty);
        new TField(TF_ByParty).moveTo(TF_Amount);
        new TField(TF_Amount).moveTo(BtnSave);
        // Both yes/no fields get the same TextToogle behaviour. getDescription later tests only
        // whether the by-party text contains "Y".
        new TextToogle(TF_BothSide).yesNo();
        new TextToogle(TF_ByParty).yesNo();
        // The paper is read from the utils list at the combo's selected index, so the list and the
        // combo order must match.
        new CBox(Cbx_Paper).moveTo(Cbx_Size, new OnEnter() {
            public void run() {
                paper = utils.getPapers().get(Cbx_Paper.getSelectedIndex());
            }
        });
        // Setting the size runs loadPaperDetail, which also reads paper. The Enter chain reaches
        // this combo right after the paper combo, so on that path paper has been set first.
        new CBox(Cbx_Size).moveTo(TF_PriceInKg, new OnEnter() {
            public void run() {
                size = utils.getSizes().get(Cbx_Size.getSelectedIndex());
                loadPaperDetail();
            }
        });
        // Only these eight fields trigger the calculation. TF_PriceInKg has no listener, so a
        // typed rate per kg changes neither the rate per sheet nor the amount, and the outputs
        // TF_RequiredSheet and TF_Amount have none either.
        TF_PriceInSheet.addKeyListener(new Calculator());
        TF_JobQnty.addKeyListener(new Calculator());
        TF_Page.addKeyListener(new Calculator());
        TF_PageGroup.addKeyListener(new Calculator());
        TF_Set.addKeyListener(new Calculator());
        TF_BothSide.addKeyListener(new Calculator());
        TF_Wastage.addKeyListener(new Calculator());
        TF_ByParty.addKeyListener(new Calculator());
    }
    
    /**
     * Derives weight and sheet price from the chosen size and paper with PaperCalculator, shows
     * them with two decimals and looks up the page group for the job size and print size pair.
     * Filling fields with setText fires no key events, so the amount is not recalculated until a
     * key is released in a watched field.
     */
    private void loadPaperDetail(){
        PaperCalculator pcalc = new PaperCalculator();
        // Width comes from getWidth and height from getBreadth; together with the paper's gsm they
        // give the weight.
        double width = size.getWidth();
        double height = size.getBreadth();
        double gsm = paper.getGsm();
        double weight = pcalc.getWeightInKg(width, height, gsm);
        double kgPrice = paper.getKgPrice();
        // The per-sheet price is worked out from that weight, the price per kg and
        // paper.getSheet().
        double sheetPrice = pcalc.getPriceInSheet(weight, kgPrice, paper.getSheet());
        TF_PaperWeight.setText(df.format(weight)+" KG");
        // Raw doubles are joined here, so a 20 by 30 size shows as "20.0 x 30.0", unlike the
        // two-decimal fields around it.
        TF_WidthHeight.setText(size.getWidth()+" x "+size.getBreadth());
        // df gives two decimals, so 80 becomes "80.00" and 3.5 becomes "3.50". Save parses these
        // texts back with Double.parseDouble.
        TF_PriceInKg.setText(""+df.format(kgPrice));
        TF_PriceInSheet.setText(""+df.format(sheetPrice));
        // The looked-up value replaces the default of 1 set in initComponents.
        int pageGroup = new PageGroupsLoader().getPageGroup(jobDescription.getJob_SizeID(), size.getId());
        TF_PageGroup.setText(""+pageGroup);
    }
    
    /**
     * Rebuilds the form from a stored record instead of from the description, so saved prices and
     * counts are shown as stored and not recomputed. loadPaperDetail is not called, so the weight
     * and width x height fields stay empty until Enter is pressed on the size combo.
     */
    private void LoadForEdit(){
        WinModel_06 win6 = new Load_Wins().getWin6ById(id);
        // Must come before getSelectedDescription below, which then returns the record's own
        // description rather than whatever was selected before.
        component.getDescUtils().setSelectedDescription(win6.getJobDescriptionId());
        // 6 is the same win number that SaveJobItems stores, and id is the record id it stores as
        // winId. This pair links the record to its job item.
        itemId = new JobItemLoader().getItemId(6, id);
        descId = win6.getJobDescriptionId();
        // Unit and the header come from this pricing, and Save takes the process id and process
        // group id from it, so an edited record keeps its process.
        pricing = new ProcessPricing_Loader().getProcessPricing(win6.getProcessId());
        Unit = pricing.getUnit();
        jobMaster = component.getMaster();
        jobDescription = component.getDescUtils().getSelectedDescription();
        
        utils = new Win__06();
        utils.loadPapers(Cbx_Paper);
        utils.loadSizeList(Cbx_Size);
        
        L_JobTitle.setText(jobDescription.getJob_Type() + " | " + jobDescription.getJob_Title());
        TF_ProcessGroup.setText(pricing.getGroupName());
        L_ProcessName.setText(pricing.getProcessName());
        TF_PriceInKg.setText(df.format(win6.getPriceInKg()));
        TF_PriceInSheet.setText(df.format(win6.getPriceInSheet()));
        TF_JobQnty.setText(""+win6.getJobQnty());
        TF_Page.setText(""+win6.getJobPage());
        TF_PageGroup.setText(""+win6.getPageGroup());
        TF_Set.setText(""+win6.getSet());
        TF_BothSide.setText(""+win6.getBothSide());
        TF_Wastage.setText(""+win6.getWastage());
        TF_RequiredSheet.setText(""+win6.getSheet());
        TF_ByParty.setText(""+win6.getByParty());
        // Amount and required sheets are shown as stored. They change only if a key is released in
        // a watched field.
        TF_Amount.setText(""+win6.getAmount());
        // The stored paper and size are selected in the combos and taken as the paper and size
        // to save, as Enter on the combos would.
        utils.setSelectedPaper(win6.getPaperId(), Cbx_Paper);
        utils.setSelectedSize(win6.getSizeId(), Cbx_Size);
        // The selected index after setSelectedPaper points into the same list the combo was filled
        // from, so paper and size hold the stored ones without any Enter press.
        paper = utils.getPapers().get(Cbx_Paper.getSelectedIndex());
        size = utils.getSizes().get(Cbx_Size.getSelectedIndex());
        // Wired last, so the Enter handlers and calculators are attached only after all fields
        // hold the stored values.
        loadActions();
    }
    
    /**
     * Recalculates on every key release in a watched field. The first eight arguments are the
     * inputs, from rate per sheet through paper by party, and the last two are the Required Sheet
     * and Amount fields. A new Win__06 is made for each event, so the call uses no state from the
     * form's utils.
     */
    class Calculator extends KeyAdapter{
        public void keyReleased(KeyEvent e) {
            new Win__06().CalculateAmount(TF_PriceInSheet, TF_JobQnty, TF_Page, TF_PageGroup, TF_Set, TF_Wastage, TF_BothSide, TF_ByParty, TF_RequiredSheet, TF_Amount);
        }
    }
        

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        L_ProcessName = new JLabel();
        jLabel2 = new JLabel();
        jPanel3 = new JPanel();
        L_JobTitle = new JLabel();
        jLabel25 = new JLabel();
        // Each input is built by the project's TextField factory: text for names, decimal for the
        // rates and integer for the counts.
        TF_ProcessGroup = new TextField().text();
        jLabel26 = new JLabel();
        jLabel27 = new JLabel();
        TF_WidthHeight = new TextField().text();
        jLabel29 = new JLabel();
        TF_PriceInKg = new TextField().decimal();
        jLabel30 = new JLabel();
        TF_PriceInSheet = new TextField().decimal();
        jPanel4 = new JPanel();
        jLabel31 = new JLabel();
        TF_JobQnty = new TextField().integerOnly();
        jLabel32 = new JLabel();
        TF_Page = new TextField().integerOnly();
        jLabel33 = new JLabel();
        // Page group and set are built with integerOnly(1) and start at "1" below.
        TF_PageGroup = new TextField().integerOnly(1);
        jLabel34 = new JLabel();
        TF_Set = new TextField().integerOnly(1);
        jLabel35 = new JLabel();
        TF_RequiredSheet = new TextField().integerOnly();
        jLabel36 = new JLabel();
        TF_BothSide = new TextField().text();
        // The amount field comes from a different factory, TF.TF2.
        TF_Amount = new TF().TF2();
        jLabel39 = new JLabel();
        jLabel41 = new JLabel();
        TF_Wastage = new TextField().integerOnly();
        jLabel42 = new JLabel();
        TF_ByParty = new TextField().text();
        Cbx_Paper = new JComboBox<>();
        Cbx_Size = new JComboBox<>();
        TF_PaperWeight = new TextField().text();
        jLabel28 = new JLabel();
        TF_PriceInReam = new TextField().decimal();
        jLabel37 = new JLabel();
        TF_SheetPerReam = new TextField().decimal();
        jPanel5 = new JPanel();
        BtnSave = new JButton();
        L_Message = new JLabel();
        progressBar = new JProgressBar();

        // When the frame is added to a container, focus moves to the process group field, the
        // start of the Enter chain set up in loadActions.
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

        // The outer panel has a fixed minimum and preferred size of 950 by 490, and pack sizes the
        // frame from it.
        jPanel1.setBackground(new Color(0, 102, 102));
        jPanel1.setMinimumSize(new Dimension(950, 490));
        jPanel1.setPreferredSize(new Dimension(950, 490));
        jPanel1.setLayout(new GridBagLayout());

        jPanel2.setLayout(new GridBagLayout());

        L_ProcessName.setFont(new Font("Tahoma", Font.PLAIN, 24)); // NOI18N
        L_ProcessName.setText("PAPER");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        jPanel2.add(L_ProcessName, gridBagConstraints);

        // The [X] label acts as the close button through the mouse listener below.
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
        // EAST puts [X] at the right edge.
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(15, 10, 0, 10);
        jPanel2.add(jLabel2, gridBagConstraints);

        jPanel3.setBorder(BorderFactory.createEtchedBorder());
        jPanel3.setLayout(new GridBagLayout());

        L_JobTitle.setFont(new Font("Tahoma", Font.PLAIN, 18)); // NOI18N
        L_JobTitle.setText("Job Title");
        L_JobTitle.setVerticalAlignment(SwingConstants.BOTTOM);
        L_JobTitle.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(10, 10, 1, 10);
        jPanel3.add(L_JobTitle, gridBagConstraints);

        jLabel25.setBackground(new Color(204, 204, 204));
        jLabel25.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel25.setText(" Process Group");
        jLabel25.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(10, 10, 1, 1);
        jPanel3.add(jLabel25, gridBagConstraints);

        TF_ProcessGroup.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 1, 1, 10);
        jPanel3.add(TF_ProcessGroup, gridBagConstraints);

        jLabel26.setBackground(new Color(204, 204, 204));
        jLabel26.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel26.setText(" Paper Name");
        jLabel26.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 10, 1, 1);
        jPanel3.add(jLabel26, gridBagConstraints);

        jLabel27.setBackground(new Color(204, 204, 204));
        jLabel27.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel27.setText(" Size Name");
        jLabel27.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel3.add(jLabel27, gridBagConstraints);

        TF_WidthHeight.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        // Display-only; loadPaperDetail fills it with the width and breadth.
        TF_WidthHeight.setEnabled(false);
        TF_WidthHeight.setMinimumSize(new Dimension(120, 26));
        TF_WidthHeight.setPreferredSize(new Dimension(120, 26));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(1, 1, 1, 10);
        jPanel3.add(TF_WidthHeight, gridBagConstraints);

        jLabel29.setBackground(new Color(204, 204, 204));
        jLabel29.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel29.setText(" Rate/Kg");
        jLabel29.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 10, 1, 1);
        jPanel3.add(jLabel29, gridBagConstraints);

        TF_PriceInKg.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        // Starts at "0" so the field parses as a number before any paper detail is loaded.
        TF_PriceInKg.setText("0");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel3.add(TF_PriceInKg, gridBagConstraints);

        jLabel30.setBackground(new Color(204, 204, 204));
        jLabel30.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel30.setText(" Rate/Sheet");
        jLabel30.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel3.add(jLabel30, gridBagConstraints);

        TF_PriceInSheet.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        TF_PriceInSheet.setText("0");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel3.add(TF_PriceInSheet, gridBagConstraints);

        jPanel4.setBorder(BorderFactory.createEtchedBorder());
        jPanel4.setLayout(new GridBagLayout());

        jLabel31.setBackground(new Color(204, 204, 204));
        jLabel31.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel31.setText(" Job Qnty");
        jLabel31.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(10, 1, 1, 1);
        jPanel4.add(jLabel31, gridBagConstraints);

        TF_JobQnty.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        TF_JobQnty.setText("0");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 1, 1, 1);
        jPanel4.add(TF_JobQnty, gridBagConstraints);

        jLabel32.setBackground(new Color(204, 204, 204));
        jLabel32.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel32.setText(" Page");
        jLabel32.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(10, 1, 1, 1);
        jPanel4.add(jLabel32, gridBagConstraints);

        TF_Page.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        TF_Page.setText("0");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 1, 1, 1);
        jPanel4.add(TF_Page, gridBagConstraints);

        jLabel33.setBackground(new Color(204, 204, 204));
        jLabel33.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel33.setText(" Page Group");
        jLabel33.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(10, 1, 1, 1);
        jPanel4.add(jLabel33, gridBagConstraints);

        TF_PageGroup.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        // Default "1", replaced by the looked-up page group in loadPaperDetail.
        TF_PageGroup.setText("1");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 1, 1, 1);
        jPanel4.add(TF_PageGroup, gridBagConstraints);

        jLabel34.setBackground(new Color(204, 204, 204));
        jLabel34.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel34.setText(" Set");
        jLabel34.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(10, 1, 1, 1);
        jPanel4.add(jLabel34, gridBagConstraints);

        TF_Set.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        TF_Set.setText("1");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 1, 1, 1);
        jPanel4.add(TF_Set, gridBagConstraints);

        jLabel35.setBackground(new Color(204, 204, 204));
        jLabel35.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel35.setText(" Print Both Side ?");
        jLabel35.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel4.add(jLabel35, gridBagConstraints);

        TF_RequiredSheet.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        TF_RequiredSheet.setText("0");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel4.add(TF_RequiredSheet, gridBagConstraints);

        jLabel36.setBackground(new Color(204, 204, 204));
        jLabel36.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel36.setText(" Required Sheet");
        jLabel36.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel4.add(jLabel36, gridBagConstraints);

        TF_BothSide.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        // Starts as "YES", while the by-party field starts as "NO". Both are toggled by TextToogle
        // and stored as text.
        TF_BothSide.setText("YES");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel4.add(TF_BothSide, gridBagConstraints);

        TF_Amount.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        TF_Amount.setText("0");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel4.add(TF_Amount, gridBagConstraints);

        jLabel39.setBackground(new Color(204, 204, 204));
        jLabel39.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel39.setText(" Amount");
        jLabel39.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel4.add(jLabel39, gridBagConstraints);

        jLabel41.setBackground(new Color(204, 204, 204));
        jLabel41.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel41.setText(" Wastage");
        jLabel41.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel4.add(jLabel41, gridBagConstraints);

        TF_Wastage.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        TF_Wastage.setText("0");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel4.add(TF_Wastage, gridBagConstraints);

        jLabel42.setBackground(new Color(204, 204, 204));
        jLabel42.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel42.setText(" Paper by Party ?");
        jLabel42.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel4.add(jLabel42, gridBagConstraints);

        TF_ByParty.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        // "NO" has no "Y" in it, so by default getDescription leaves the other note empty.
        TF_ByParty.setText("NO");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel4.add(TF_ByParty, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        jPanel3.add(jPanel4, gridBagConstraints);

        Cbx_Paper.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel3.add(Cbx_Paper, gridBagConstraints);

        Cbx_Size.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 10);
        jPanel3.add(Cbx_Size, gridBagConstraints);

        TF_PaperWeight.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        // Display-only; loadPaperDetail fills it with the weight followed by " KG".
        TF_PaperWeight.setEnabled(false);
        TF_PaperWeight.setMinimumSize(new Dimension(120, 26));
        TF_PaperWeight.setPreferredSize(new Dimension(120, 26));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(1, 10, 1, 1);
        jPanel3.add(TF_PaperWeight, gridBagConstraints);

        jLabel28.setBackground(new Color(204, 204, 204));
        jLabel28.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel28.setText(" Rate/Ream ");
        jLabel28.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel3.add(jLabel28, gridBagConstraints);

        TF_PriceInReam.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        TF_PriceInReam.setText("0");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel3.add(TF_PriceInReam, gridBagConstraints);

        jLabel37.setBackground(new Color(204, 204, 204));
        jLabel37.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        jLabel37.setText(" Sheet/Ream");
        jLabel37.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel3.add(jLabel37, gridBagConstraints);

        TF_SheetPerReam.setFont(new Font("Tahoma", Font.PLAIN, 16)); // NOI18N
        TF_SheetPerReam.setText("500");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 6;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 10);
        jPanel3.add(TF_SheetPerReam, gridBagConstraints);

        jPanel5.setOpaque(false);
        jPanel5.setLayout(new GridBagLayout());

        BtnSave.setFont(new Font("Tahoma", Font.PLAIN, 14)); // NOI18N
        BtnSave.setText("SAVE");
        // Only a line border is drawn, with no filled area, on the transparent button panel.
        BtnSave.setBorder(BorderFactory.createLineBorder(new Color(204, 51, 0)));
        BtnSave.setContentAreaFilled(false);
        BtnSave.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BtnSaveActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 50;
        gridBagConstraints.ipady = 12;
        gridBagConstraints.insets = new Insets(1, 10, 1, 10);
        jPanel5.add(BtnSave, gridBagConstraints);

        L_Message.setFont(new Font("Tahoma", Font.PLAIN, 14)); // NOI18N
        // The same label later shows refusals and failures in red and "Saving data..." in black.
        L_Message.setText("Press ENTER for next | ESCAPE to close.");
        L_Message.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.weightx = 1.0;
        jPanel5.add(L_Message, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        // Spans both columns under the message and the button. loadActions hides it, and Save
        // shows it.
        jPanel5.add(progressBar, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        jPanel3.add(jPanel5, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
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

        // Sizes the frame to the preferred sizes set above.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel2MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        // Closes through the frame's default close operation, the same call used after a
        // successful save.
        doDefaultCloseAction();
    }//GEN-LAST:event_jLabel2MouseClicked

    private void formAncestorAdded(AncestorEvent evt) {//GEN-FIRST:event_formAncestorAdded
        TF_ProcessGroup.grabFocus();
    }//GEN-LAST:event_formAncestorAdded

    private void BtnSaveActionPerformed(ActionEvent evt) {//GEN-FIRST:event_BtnSaveActionPerformed
        // Saving runs on a separate thread so the database calls do not block the event thread.
        // The button is disabled here, before the thread starts, so a second click cannot start a
        // second save. savable is checked inside that thread, so a refusal shows only as text in
        // L_Message. A field that does not hold a number stops the save before anything is written.
        BtnSave.setEnabled(false);
        new Thread(new Runnable() {
            public void run() {
                // On a refusal, savable has already set the red message, so only the button needs
                // enabling.
                if(!savable()){
                    BtnSave.setEnabled(true);
                    return;
                }
                try {
                    Save();
                } catch (NumberFormatException ex) {
                    // Also covers the parses in SaveJobItems and updatePageGroup, which Save calls
                    // after the record is written. Those methods read fields that Save has already
                    // parsed once.
                    saveFailed("Invalid number");
                }
            }
        }).start();
    }//GEN-LAST:event_BtnSaveActionPerformed

    /**
     * A size or paper not chosen yet, or of id 0, counts as not chosen. The message turns red for
     * a refusal and black while saving.
     */
    private boolean savable(){
        L_Message.setForeground(Color.red);
        // In a new entry both stay null until Enter is pressed on their combos.
        if(size == null || size.getId() == 0){
            L_Message.setText("Undefined paper size");
            return false;
        }
        if(paper == null || paper.getId() == 0){
            L_Message.setText("Undefined paper");
            return false;
        }
        // Switched back to black because the checks above set red first.
        L_Message.setForeground(Color.black);
        L_Message.setText("Saving data...");
        return true;
    }
    
    /**
     * Read at save time rather than at construction, so the ids and job number are the ones the
     * component holds when SAVE is pressed.
     */
    private void setMasterId(){
        masterId = component.getMasterId();
        descId   = component.getJobDescriptionId();
        jobNo    = component.getMaster().getJobNo();
    }
    
    /**
     * Runs on the save thread. A master id or description id of 0 stops the save before any model
     * is built, so nothing is written without both ids.
     */
    private void Save(){
        progressBar.setIndeterminate(true);
        progressBar.setVisible(true);
        setMasterId();
        if(masterId == 0 || descId == 0){
            saveFailed("Failed to save");
            return;
        }
        WinModel_06 save = new WinModel_06();
        save.setMasterId(masterId);
        save.setJobNo(jobNo);
        save.setJobDescriptionId(descId);
        save.setProcessId(pricing.getId());
        save.setProcessName(L_ProcessName.getText());
        save.setProcessGroupId(pricing.getP_id());
        // The group name is stored upper-cased, so "offset" is saved as "OFFSET". getDescription
        // does the same for the job item.
        save.setProcessGroupName(TF_ProcessGroup.getText().toUpperCase());
        // size and paper are non-null here because savable checked them before Save was called.
        save.setSizeId(size.getId());
        save.setSizeName(size.getSizeName());
        save.setPaperId(paper.getId());
        save.setPaperName(paper.getPaperName());
        // Double.parseDouble and Integer.parseInt throw NumberFormatException on empty or
        // non-numeric text. That ends Save before either insert or update runs.
        save.setPriceInKg(Double.parseDouble(TF_PriceInKg.getText()));
        save.setPriceInSheet(Double.parseDouble(TF_PriceInSheet.getText()));
        save.setJobQnty(Integer.parseInt(TF_JobQnty.getText()));
        save.setJobPage(Integer.parseInt(TF_Page.getText()));
        save.setPageGroup(Integer.parseInt(TF_PageGroup.getText()));
        save.setSet(Integer.parseInt(TF_Set.getText()));
        save.setWastage(Integer.parseInt(TF_Wastage.getText()));
        save.setBothSide(TF_BothSide.getText());
        save.setByParty(TF_ByParty.getText());
        save.setSheet(Integer.parseInt(TF_RequiredSheet.getText()));
        save.setAmount(Double.parseDouble(TF_Amount.getText()));
        save.setNote("");
        // id 0 means a new record. insert returns the new id, which is kept in id. If the job item
        // write then fails and SAVE is pressed again, the record is updated rather than inserted a
        // second time, while an itemId still at 0 retries the item insert.
        if(id == 0){
            id = new Save_Win_06(save).insert();
            SaveJobItems();
        }else{
            save.setId(id);
            new Save_Win_06(save).update();
            SaveJobItems();
        }
        
    }
    
    /**
     * Builds the four item texts in the fixed order title, office note, technical note and other
     * note, which SaveJobItems reads back by index 0 to 3. The office note is the rate line: with
     * rates "80.00" and "3.50" it reads the default currency followed by " 80.00/Kg.
     * (3.50/sheet)".
     */
    private String[] getDescription(){
        String Rate = Application.DEFAULT_CURRENCY + " " + TF_PriceInKg.getText() + "/Kg. (" + TF_PriceInSheet.getText() + "/sheet)";
        String desc       = TF_ProcessGroup.getText().toUpperCase();
        String Office     = Rate;
        // The size name and the paper name, joined by " | ".
        String TechNote   = size.getSizeName() + " | " + paper.getPaperName();
        // "YES" contains "Y" and gives "PAPER BY PARTY", while "NO" gives an empty note. Any text
        // with a capital Y counts.
        String OtherNote  = TF_ByParty.getText().contains("Y")? "PAPER BY PARTY" : "";
        return new String[]{desc, Office, TechNote, OtherNote};
    }
    
    /**
     * Writes the job item that stands for this record in the job. Its quantity is the required
     * sheet count, its unit comes from the pricing and its amount is the form amount. Win 6 with
     * winId equal to id ties the item to the record, the same pair LoadForEdit uses to find
     * itemId.
     */
    private void SaveJobItems(){
        Save_JobItems updater = new Save_JobItems();
        JobItems item = new JobItems();
        item.setMasterId(masterId);
        item.setJobDescriptionId(descId);
        item.setJobNo(jobNo);
        item.setWin(6);
        item.setWinId(id);
        String[] desc = getDescription();
        item.setDescription(desc[0]);
        item.setDescriptionOffice(desc[1]);
        item.setDescriptionTechNote(desc[2]);
        item.setOtherNote(desc[3]);
        item.setQnty(Integer.parseInt(TF_RequiredSheet.getText()));
        item.setUnit(Unit);
        item.setAmount(Double.parseDouble(TF_Amount.getText()));
        // An itemId of 0 means no job item exists for this record yet. The window closes only when
        // insert returns a positive id or update reports success, so a failed write leaves the
        // form open for another SAVE.
        if(itemId == 0){
            itemId = updater.insert(item);
            if(itemId > 0){
                item.setId(itemId);
                // The new item, with its id set, is handed to the observer. An update passes no
                // item, only the notice.
                observer.onItemAdd(item);
                // The page group is stored only after the item write succeeds, and then the frame
                // closes.
                updatePageGroup();
                doDefaultCloseAction();
                return;
            }
        }else{
            item.setId(itemId);
            if(updater.update(item)){
                observer.onItemUpdate();
                updatePageGroup();
                doDefaultCloseAction();
                return;
            }
        }
        // Reached when insert returns 0 or less, or when update returns false.
        saveFailed("Failed to save");
    }
    
    /**
     * Shows in red why nothing was saved and lets the user press SAVE again.
     */
    private void saveFailed(String message){
        L_Message.setForeground(Color.red);
        L_Message.setText(message);
        BtnSave.setEnabled(true);
        progressBar.setIndeterminate(false);
        progressBar.setVisible(false);
    }
    
    /**
     * Stores the page group typed on the form for the description's job size and the chosen print
     * size, marked for "PRINT". It uses the same two ids that loadPaperDetail gives
     * PageGroupsLoader. In edit mode jobDescription is the record's own description selected in
     * LoadForEdit.
     */
    private void updatePageGroup(){
        PageGroups pgroups = new PageGroups();
                pgroups.setJobSizeId(jobDescription.getJob_SizeID());
                pgroups.setPrintSizeId(size.getId());
                pgroups.setJobSizeName(jobDescription.getJob_Size());
                pgroups.setPrintSizeName(size.getSizeName());
                pgroups.setPageGroup(Integer.parseInt(TF_PageGroup.getText()));
                pgroups.setGroupFor("PRINT");
        new PageGroup_Save().save(pgroups);
    }
    
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton BtnSave;
    /**
     * Filled by utils.loadPapers; its selected index is used directly into utils.getPapers().
     */
    private JComboBox Cbx_Paper;
    /**
     * Filled by utils.loadSizeList; its selected index is used directly into utils.getSizes().
     */
    private JComboBox Cbx_Size;
    private JLabel L_JobTitle;
    /**
     * Status line for the prompt, refusals and save failures.
     */
    private JLabel L_Message;
    private JLabel L_ProcessName;
    /**
     * Output of the calculation, and the amount stored on both the record and the job item.
     */
    private JTextField TF_Amount;
    private JTextField TF_BothSide;
    private JTextField TF_ByParty;
    private JTextField TF_JobQnty;
    private JTextField TF_Page;
    /**
     * Input to the calculation and the value updatePageGroup stores.
     */
    private JTextField TF_PageGroup;
    private JTextField TF_PaperWeight;
    /**
     * Filled by loadPaperDetail or LoadForEdit. Typing here triggers no recalculation.
     */
    private JTextField TF_PriceInKg;
    private JTextField TF_PriceInReam;
    private JTextField TF_SheetPerReam;
    /**
     * First input of the calculation; loadPaperDetail writes the derived rate here.
     */
    private JTextField TF_PriceInSheet;
    private JTextField TF_ProcessGroup;
    /**
     * Output of the calculation; its value becomes the job item quantity.
     */
    private JTextField TF_RequiredSheet;
    private JTextField TF_Set;
    private JTextField TF_Wastage;
    private JTextField TF_WidthHeight;
    private JLabel jLabel2;
    private JLabel jLabel25;
    private JLabel jLabel26;
    private JLabel jLabel27;
    private JLabel jLabel28;
    private JLabel jLabel29;
    private JLabel jLabel30;
    private JLabel jLabel31;
    private JLabel jLabel32;
    private JLabel jLabel33;
    private JLabel jLabel34;
    private JLabel jLabel35;
    private JLabel jLabel36;
    private JLabel jLabel37;
    private JLabel jLabel39;
    private JLabel jLabel41;
    private JLabel jLabel42;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JProgressBar progressBar;
    // End of variables declaration//GEN-END:variables
    long     id = 0, itemId = 0, masterId = 0, descId = 0;
    /**
     * Unit starts as "SHEET". loadProcessDetail and LoadForEdit replace it from the pricing.
     */
    String   jobNo = "", Unit = "SHEET";
    JobMaster        jobMaster;
    JobDescription   jobDescription;
    /**
     * Receives onItemAdd or onItemUpdate after a successful save.
     */
    JobObserver      observer;
    /**
     * Shared job state: the master, its ids, the job number and the selected description.
     */
    JobComponent     component;
    /**
     * Supplies unit, process id, process group id and the header names. In edit mode it is loaded
     * from the record's process id.
     */
    ProcessPricing   pricing;
    ProcessGroup     processGroup;
    /**
     * Created in loadProcessDetail or LoadForEdit; holds the paper and size lists the combos index
     * into.
     */
    Win__06          utils;
    /**
     * Set by Enter on the paper combo or by LoadForEdit. savable refuses it when null or of id 0.
     */
    Paper            paper;
    /**
     * Set by Enter on the size combo or by LoadForEdit. Setting it through the combo also reloads
     * the paper detail.
     */
    Size             size;
    /**
     * Two decimals with a leading digit, so 0.5 becomes "0.50" and 12 becomes "12.00".
     */
    DecimalFormat df = new DecimalFormat("0.00");
}
