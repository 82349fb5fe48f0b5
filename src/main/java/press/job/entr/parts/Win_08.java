/*
 * Swing internal frame that records one priced process for a job description as a WinModel_08 row
 * and a job item tagged with window 8. Opened with a ProcessPricing, it fills the form from that
 * pricing and from the component's selected description. Opened with a stored row id, it loads the
 * row, its job item and the pricing in a SwingWorker and fills the form from them. Key releases in
 * the count and price fields feed a Calc__Binding08, which rewrites the forma and amount fields.
 * SAVE copies the form into win and inserts or updates it, then does the same for jItem; only when
 * both succeed does it notify the observer, store the page group and close. The ids held in win
 * and jItem decide between insert and update.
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

import org.jdesktop.swingx.autocomplete.AutoCompleteDecorator;

import press.job.entr.utils.JobComponent;
import press.job.entr.utils.JobObserver;

import px.press.conf.size.util.CBoxSize_Loader;
import px.press.db.conf.calc.Calc__Binding08;
import px.press.db.conf.pagegroup.PageGrouping;
import px.press.db.conf.process.ProcessPricing_Loader;
import px.press.db.jobs.loadr.JobItemLoader;
import px.press.db.jobs.loadr.Load_Wins;
import px.press.db.jobs.sav.Save_JobItems;
import px.press.db.jobs.sav.Save_Win_08;
import px.press.db.models.JobDescription;
import px.press.db.models.JobItems;
import px.press.db.models.JobMaster;
import px.press.db.models.ProcessGroup;
import px.press.db.models.ProcessPricing;
import px.press.db.models.WinModel_08;

import styles.FencyCombo;

import uiAction.focus.CBox;
import uiAction.focus.TField;
import uiAction.tfield.TFieldFocus;
import uiAction.tfield.TFieldValue;
import uiAction.tfield.TextToogle;

import uistyle.tf.TextField;

/**
 * All state lives in the package-private fields at the bottom of the class. The two constructors
 * differ only in whether they set pricing or winId, and the rest of the code reads whichever one
 * that path supplied.
 */
public class Win_08 extends JInternalFrame {

    /**
     * Create mode. The three fields must be set before init(), which reads component and pricing.
     * initComponents() must run before init() because init() writes into the widgets. win and
     * jItem keep id 0 here, so the first SAVE inserts both.
     */
    public Win_08(JobObserver observer, JobComponent component, ProcessPricing pricing) {
        this.observer = observer;
        this.component = component;
        this.pricing = pricing;
        initComponents();
        init();
    }
    
    /**
     * Edit mode. The widgets are built at once but keep their defaults, with no listeners, until
     * the background load finishes. observer and component are set before load4Edit starts because
     * done(), setItem4Edit and Save read them. pricing is filled later, by the worker.
     */
    public Win_08(JobObserver observer, JobComponent component, long winId) {
        initComponents();
        this.observer = observer;
        this.component = component;
        this.winId = winId;
        System.out.println("winId: " + winId);
        load4Edit();
    }
         
    /**
     * Order matters: jobDescription must be set before loadProcessDetail, which reads its title,
     * page count, quantity and size ids from it.
     */
    private void init() {
        jobMaster = component.getMaster();
        jobDescription = component.getDescUtils().getSelectedDescription();
        loadActions();
        loadProcessDetail();
    }
    
    private void loadProcessDetail() {
        
        // Unit is stored as well as shown: Save writes it to the row, and getDescription builds
        // the rate text from it.
        Unit = pricing.getUnit();
                
        L_JobTitle.setText(jobDescription.getJob_Type()+" | "+jobDescription.getJob_Title());
        TF_ProcessGroup.setText(pricing.getGroupName());
        L_ProcessName.setText(pricing.getProcessName());
        TF_MRValue.setText(String.valueOf(pricing.getMakeReadyValue()));
        // Prices go through df, so a make-ready price of 12.5 shows as 12.50. The unit values are
        // shown with String.valueOf as they are.
        TF_MrPrice.setText(df.format(pricing.getMakeReadyPrice()));
        TF_UnitValue.setText(String.valueOf(pricing.getUnitValue()));
        TF_Price.setText(df.format(pricing.getPrice()));
        // Page count and quantity are seeded from the description. The user can change them before
        // the first calculation.
        TF_Page.setText(""+jobDescription.getJob_Page());
        TF_Qnty.setText(""+jobDescription.getJob_Qnty());                
        L_Unit_2.setText(" "+pricing.getUnit());
        L_Unit_3.setText(" "+pricing.getUnit());
        
        // The print size combo gets the primary sizes and is set to the description's print size
        // id. The job size combo is filled by loadASize from the description's size id. Save later
        // casts the selected item of each combo to KeyValue.
        CBoxSize_Loader pSizeLoader = new CBoxSize_Loader(Cbx_PSize);
        CBoxSize_Loader jSizeLoader = new CBoxSize_Loader(Cbx_JSize);
        
        pSizeLoader.loadPrimarySizes();
        pSizeLoader.setSelectedSize(jobDescription.getJob_PrintSizeID());
        jSizeLoader.loadASize(jobDescription.getJob_SizeID());
        
        // The starting page group is looked up from the two size ids. setPageGroup repeats the
        // lookup from the combos whenever the user leaves the print size combo or enters the page
        // group field.
        int pageGroup = PageGrouping.getNum(
                            jobDescription.getJob_PrintSizeID(), jobDescription.getJob_SizeID());   
        TF_PageGroup.setText(""+pageGroup);
                
    }
    
    /**
     * Wires the look and the keyboard flow. It runs once per frame: from init in create mode, or
     * from done() in edit mode after the fields hold their loaded values.
     */
    private void loadActions() {
                
        setBackground(Application.FRAME_TRANSPARENT);
        // The progress bar stays hidden until Save shows it. saveFailed hides it again.
        progressBar.setVisible(false);
        
        // The Enter order, matching the message line, is: process group, print size, page, page
        // group, cover, quantity, amount, note, then SAVE.
        new TField(TF_ProcessGroup).moveTo(Cbx_PSize);
        // Leaving the print size combo recomputes the page group before focus reaches the page
        // field, so the page group follows the newly chosen size.
        new CBox(Cbx_PSize).moveTo(TF_Page, ()-> setPageGroup());
        new TField(TF_Page, TF_ProcessGroup).moveTo(TF_PageGroup);
        new TField(TF_PageGroup, TF_Page).moveTo(TF_hasCover);
        new TField(TF_hasCover, TF_PageGroup).moveTo(TF_Qnty);
        new TField(TF_Qnty, TF_hasCover).moveTo(TF_Amount);
        new TField(TF_Amount, TF_Qnty).moveTo(TF_Note);
        new TField(TF_Note, TF_Amount).moveTo(btnSave);
        // The four pricing fields form a chain of their own that ends at the page field.
        // initComponents disables them, so as shown they only display the pricing.
        new TField(TF_MRValue, TF_Qnty).moveTo(TF_MrPrice);
        new TField(TF_MrPrice, TF_MRValue).moveTo(TF_UnitValue);
        new TField(TF_UnitValue, TF_MrPrice).moveTo(TF_Price);
        new TField(TF_Price, TF_UnitValue).moveTo(TF_Page);        
        // Entering the page group field recomputes it from the combos. A value typed into it is
        // therefore replaced each time the field regains focus.
        new TFieldFocus(TF_PageGroup).onGain(() -> setPageGroup());
        
        // AutoCompleteDecorator lets the user type into either size combo and completes the text
        // against the combo's items.
        AutoCompleteDecorator.decorate(Cbx_JSize);
        AutoCompleteDecorator.decorate(Cbx_PSize);
        
        new TextToogle(TF_hasCover).yesNo(()-> new Calculator());
        
        // Each watched field gets its own Calculator. The class holds no state, so the separate
        // instances behave alike. The amount and note fields are not watched: a typed amount stays
        // until a key is released in one of these fields, which recomputes and overwrites it.
        TF_Page.addKeyListener(new Calculator());
        TF_PageGroup.addKeyListener(new Calculator());
        TF_Forma.addKeyListener(new Calculator());
        TF_MRValue.addKeyListener(new Calculator());
        TF_MrPrice.addKeyListener(new Calculator());
        TF_UnitValue.addKeyListener(new Calculator());
        TF_Price.addKeyListener(new Calculator());
        TF_Qnty.addKeyListener(new Calculator());
        TF_hasCover.addKeyListener(new Calculator());
                
    }
    
    private void load4Edit() {
        // Edit mode loads the stored row, its job item and the pricing off the event thread. The
        // pricing is reloaded by the row's process id because Save reads its id and group id.
        // done() runs on the event thread, so the form is filled and the listeners are wired only
        // once the data is in. get() rethrows a loader exception; the form then stays unfilled with
        // SAVE disabled, so nothing half loaded is saved.
        SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {

            @Override
            protected Void doInBackground() throws Exception {
                // The row is loaded first because the pricing lookup two lines down needs its
                // process id.
                win = new Load_Wins().getWin8ById(winId);
                // Window number 8 and the row id are the same key that SaveJobItems writes through
                // setWin(8) and setWinId, so this finds the item saved with this row.
                jItem = new JobItemLoader().getItem(8, winId);
                pricing = new ProcessPricing_Loader().getProcessPricing(win.getProcessId());
                return null;
            }

            @Override
            protected void done() {
                try {
                    get();
                } catch (Exception ex) {
                    L_Message.setText("Failed to load");
                    btnSave.setEnabled(false);
                    return;
                }
                setItem4Edit();
                loadActions();
            }
        };
        task.execute();
    }
    
    /**
     * Fills the form from the stored row, not from the pricing, so the prices shown are the ones
     * saved with the row. Runs on the event thread from done().
     */
    private void setItem4Edit() {
        // Unit comes from the row, so Save writes back the unit that was saved rather than the
        // pricing's current unit.
        Unit = win.getUnitName();
        descId = win.getJobDescriptionId();
        // The saved row's own description is selected in the component first, so the title, the
        // save and the totals work on that description.
        jobMaster = component.getMaster();
        component.getDescUtils().setSelectedDescription(descId);
        jobDescription = component.getDescUtils().getSelectedDescription();        
        
        L_JobTitle.setText(jobDescription.getJob_Type()+" | "+jobDescription.getJob_Title());
        L_ProcessName.setText(win.getProcessName());
        TF_ProcessGroup.setText(win.getProcessGroupName());
        TF_Page.setText(""+win.getPage());
        // The saved page group is shown first. loadActions, which runs after this method, makes
        // the field recompute it from the combos whenever it gains focus.
        TF_PageGroup.setText(""+win.getPageGroup());
        // Forma and amount show their saved values. No calculation runs until a key is released in
        // a watched field.
        TF_Forma.setText(""+win.getForma());
        TF_Qnty.setText(""+win.getQnty());
        TF_hasCover.setText(win.getHasCover());
        TF_Amount.setText(""+win.getAmount());
        TF_Note.setText(""+win.getNote());
        // These values use string concatenation, not df, so a stored make-ready price of 12.5
        // shows as 12.5 here, while create mode shows 12.50.
        TF_MRValue.setText(""+win.getMakeReadyValue());
        TF_MrPrice.setText(""+win.getMakeReadyPrice());
        TF_UnitValue.setText(""+win.getUnitValue());        
        TF_Price.setText(""+win.getPrice());
        L_Unit_2.setText(" "+Unit);
        L_Unit_3.setText(" "+Unit);
        
        CBoxSize_Loader pSizeLoader = new CBoxSize_Loader(Cbx_PSize);
        CBoxSize_Loader jSizeLoader = new CBoxSize_Loader(Cbx_JSize);
        pSizeLoader.loadPrimarySizes();
        // The print size comes from the saved row, the job size from the row's job description.
        pSizeLoader.setSelectedSize(win.getSizeId());
        jSizeLoader.loadASize(jobDescription.getJob_SizeID());
           
    }
    
    /**
     * Lays out the frame. An outer teal panel holds a column with the [X] label, the process name
     * and a bordered panel. That bordered panel holds the form grid on the left, the fixed-size
     * pricing panel on the right, and the message, SAVE and progress bar row below both.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel8 = new JPanel();
        jPanel9 = new JPanel();
        L_ProcessName = new JLabel();
        jPanel10 = new JPanel();
        jPanel2 = new JPanel();
        // The TextField factory picks the kind of each field: plain text, decimal or integerOnly.
        // TFieldValue later reads these texts as numbers.
        TF_Note = new TextField().text();
        jLabel40 = new JLabel();
        TF_Amount = new TextField().decimal();
        TF_Qnty = new TextField().integerOnly(1);
        jLabel42 = new JLabel();
        TF_Forma = new TextField().integerOnly(1);
        L_Forma = new JLabel();
        L_Page = new JLabel();
        TF_Page = new TextField().integerOnly();
        jLabel30 = new JLabel();
        TF_PageGroup = new TextField().integerOnly();
        Cbx_JSize = new FencyCombo();
        jLabel39 = new JLabel();
        jLabel25 = new JLabel();
        TF_ProcessGroup = new TextField().text();
        L_JobTitle = new JLabel();
        jLabel29 = new JLabel();
        L_JobSize = new JLabel();
        Cbx_PSize = new FencyCombo();
        jLabel31 = new JLabel();
        TF_hasCover = new TextField().text();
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
        progressBar = new JProgressBar();
        jLabel2 = new JLabel();

        // Only ancestorAdded acts. When the frame is placed in a container, focus goes to the
        // process group field, the first stop in the Enter chain.
        addAncestorListener(new AncestorListener() {
            public void ancestorMoved(AncestorEvent evt) {
            }
            public void ancestorRemoved(AncestorEvent evt) {
            }
            public void ancestorAdded(AncestorEvent evt) {
                formAncestorAdded(evt);
            }
        });
        getContentPane().setLayout(new GridBagLayout());

        // The outer panel is fixed at 1000 by 480 for both its minimum and preferred size, and
        // pack() at the end sizes the frame around it.
        jPanel8.setBackground(new Color(0, 102, 102));
        jPanel8.setMinimumSize(new Dimension(1000, 480));
        jPanel8.setPreferredSize(new Dimension(1000, 480));
        jPanel8.setLayout(new GridBagLayout());

        jPanel9.setLayout(new GridBagLayout());

        L_ProcessName.setFont(new Font("Tahoma", Font.PLAIN, 24));
        L_ProcessName.setText("PROCESS NAME");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        jPanel9.add(L_ProcessName, gridBagConstraints);

        jPanel10.setBorder(BorderFactory.createEtchedBorder());
        jPanel10.setLayout(new GridBagLayout());

        // Form grid, six columns wide. Row 0 is the title, row 1 the process group, row 2 the two
        // size combos, row 3 page, page group and cover, row 4 forma, quantity and amount, and row
        // 6 the note.
        jPanel2.setBorder(BorderFactory.createEtchedBorder());
        jPanel2.setLayout(new GridBagLayout());

        TF_Note.setFont(new Font("Tahoma", Font.PLAIN, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(1, 1, 1, 10);
        jPanel2.add(TF_Note, gridBagConstraints);

        jLabel40.setBackground(new Color(204, 204, 204));
        jLabel40.setFont(new Font("Tahoma", Font.PLAIN, 16));
        jLabel40.setText(" Note");
        jLabel40.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(1, 10, 1, 1);
        jPanel2.add(jLabel40, gridBagConstraints);

        TF_Amount.setFont(new Font("Tahoma", Font.PLAIN, 16));
        // Amount starts at 0, so a save made before any calculation stores 0 on both the row and
        // the job item.
        TF_Amount.setText("0");
        TF_Amount.setMinimumSize(new Dimension(100, 26));
        TF_Amount.setPreferredSize(new Dimension(100, 26));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(1, 1, 1, 10);
        jPanel2.add(TF_Amount, gridBagConstraints);

        TF_Qnty.setFont(new Font("Tahoma", Font.PLAIN, 16));
        TF_Qnty.setText("0");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel2.add(TF_Qnty, gridBagConstraints);

        jLabel42.setBackground(new Color(204, 204, 204));
        jLabel42.setFont(new Font("Tahoma", Font.PLAIN, 16));
        jLabel42.setText(" Qnty.");
        jLabel42.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel2.add(jLabel42, gridBagConstraints);

        TF_Forma.setFont(new Font("Tahoma", Font.PLAIN, 16));
        TF_Forma.setText("1");
        // Forma is disabled, so only the Calculator writes it. Its starting value of 1 stays until
        // the first calculation.
        TF_Forma.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel2.add(TF_Forma, gridBagConstraints);

        L_Forma.setBackground(new Color(204, 204, 204));
        L_Forma.setFont(new Font("Tahoma", Font.PLAIN, 16));
        L_Forma.setText(" Forma");
        L_Forma.setEnabled(false);
        L_Forma.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(1, 10, 1, 1);
        jPanel2.add(L_Forma, gridBagConstraints);

        L_Page.setBackground(new Color(204, 204, 204));
        L_Page.setFont(new Font("Tahoma", Font.PLAIN, 16));
        L_Page.setText(" Page");
        L_Page.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(1, 10, 1, 1);
        jPanel2.add(L_Page, gridBagConstraints);

        TF_Page.setFont(new Font("Tahoma", Font.PLAIN, 16));
        // Page and page group both start at 1. Both constructors' fill methods overwrite these
        // values.
        TF_Page.setText("1");
        TF_Page.setMinimumSize(new Dimension(100, 26));
        TF_Page.setPreferredSize(new Dimension(100, 26));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel2.add(TF_Page, gridBagConstraints);

        jLabel30.setBackground(new Color(204, 204, 204));
        jLabel30.setFont(new Font("Tahoma", Font.PLAIN, 16));
        jLabel30.setText(" Page Group");
        jLabel30.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel2.add(jLabel30, gridBagConstraints);

        TF_PageGroup.setFont(new Font("Tahoma", Font.PLAIN, 16));
        TF_PageGroup.setText("1");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel2.add(TF_PageGroup, gridBagConstraints);

        Cbx_JSize.setFont(new Font("Tahoma", Font.PLAIN, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(1, 1, 1, 10);
        jPanel2.add(Cbx_JSize, gridBagConstraints);

        jLabel39.setBackground(new Color(204, 204, 204));
        jLabel39.setFont(new Font("Tahoma", Font.PLAIN, 16));
        jLabel39.setText(" Print Size");
        jLabel39.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(1, 10, 1, 1);
        jPanel2.add(jLabel39, gridBagConstraints);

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
        gridBagConstraints.insets = new Insets(1, 10, 1, 1);
        jPanel2.add(jLabel25, gridBagConstraints);

        TF_ProcessGroup.setFont(new Font("Tahoma", Font.PLAIN, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(1, 1, 1, 10);
        jPanel2.add(TF_ProcessGroup, gridBagConstraints);

        L_JobTitle.setFont(new Font("Tahoma", Font.PLAIN, 18));
        L_JobTitle.setText("Job Title");
        L_JobTitle.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        jPanel2.add(L_JobTitle, gridBagConstraints);

        jLabel29.setBackground(new Color(204, 204, 204));
        jLabel29.setFont(new Font("Tahoma", Font.PLAIN, 16));
        jLabel29.setText(" Amount");
        jLabel29.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel2.add(jLabel29, gridBagConstraints);

        L_JobSize.setBackground(new Color(204, 204, 204));
        L_JobSize.setFont(new Font("Tahoma", Font.PLAIN, 16));
        L_JobSize.setText(" Job Size");
        L_JobSize.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel2.add(L_JobSize, gridBagConstraints);

        Cbx_PSize.setFont(new Font("Tahoma", Font.PLAIN, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel2.add(Cbx_PSize, gridBagConstraints);

        jLabel31.setBackground(new Color(204, 204, 204));
        jLabel31.setFont(new Font("Tahoma", Font.PLAIN, 16));
        jLabel31.setText(" Cover Forma?");
        jLabel31.setOpaque(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.insets = new Insets(1, 1, 1, 1);
        jPanel2.add(jLabel31, gridBagConstraints);

        TF_hasCover.setFont(new Font("Tahoma", Font.PLAIN, 16));
        // Cover starts at Y. Only edit mode overwrites it from the row; in create mode it stays Y
        // until the user changes it.
        TF_hasCover.setText("Y");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(1, 1, 1, 10);
        jPanel2.add(TF_hasCover, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(10, 10, 10, 3);
        // The form grid takes weightx 1, so extra width goes to it, while the pricing panel keeps
        // its fixed 230 by 203 size.
        jPanel10.add(jPanel2, gridBagConstraints);

        jPanel11.setBorder(BorderFactory.createEtchedBorder());
        jPanel11.setMinimumSize(new Dimension(230, 203));
        jPanel11.setPreferredSize(new Dimension(230, 203));
        jPanel11.setLayout(new GridBagLayout());

        jLabel33.setFont(new Font("Tahoma", Font.PLAIN, 16));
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
        jLabel34.setFont(new Font("Tahoma", Font.PLAIN, 16));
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
        // All four pricing fields are disabled. Their values come only from the pricing or from
        // the row.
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
        jLabel35.setFont(new Font("Tahoma", Font.PLAIN, 16));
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

        jLabel36.setFont(new Font("Tahoma", Font.PLAIN, 16));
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
        jLabel37.setFont(new Font("Tahoma", Font.PLAIN, 16));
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
        jLabel38.setFont(new Font("Tahoma", Font.PLAIN, 16));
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

        L_Unit_2.setBackground(new Color(204, 204, 204));
        L_Unit_2.setFont(new Font("Tahoma", Font.PLAIN, 16));
        // NOS. is a placeholder. Both fill methods replace it with the unit from the pricing or
        // from the row.
        L_Unit_2.setText(" NOS.");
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
        L_Unit_3.setFont(new Font("Tahoma", Font.PLAIN, 16));
        L_Unit_3.setText(" NOS.");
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
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(10, 3, 10, 10);
        jPanel10.add(jPanel11, gridBagConstraints);

        jPanel1.setLayout(new GridBagLayout());

        btnSave.setFont(new Font("Tahoma", Font.PLAIN, 14));
        btnSave.setText("SAVE");
        btnSave.setBorder(BorderFactory.createLineBorder(new Color(204, 0, 0)));
        btnSave.setContentAreaFilled(false);
        // The click goes to btnSaveActionPerformed, which starts the save on its own thread.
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
        gridBagConstraints.insets = new Insets(5, 10, 5, 10);
        jPanel1.add(btnSave, gridBagConstraints);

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
        gridBagConstraints.insets = new Insets(5, 10, 5, 10);
        jPanel1.add(L_Message, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        jPanel1.add(progressBar, gridBagConstraints);

        // The button bar starts at column 4, row 8, and spans two columns, so it sits under both
        // the form grid and the pricing panel.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        jPanel10.add(jPanel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel9.add(jPanel10, gridBagConstraints);

        // The [X] label acts as the close control through its mouse listener.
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

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel2MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jLabel2MouseClicked
        // doDefaultCloseAction applies the frame's default close operation, the same action a
        // successful save uses.
        doDefaultCloseAction();
    }//GEN-LAST:event_jLabel2MouseClicked

    /**
     * The save runs on a new thread so the event thread stays free to paint the progress bar
     * during database work. The button is disabled here, before the thread starts, so a second
     * click cannot start a second save.
     */
    private void btnSaveActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnSaveActionPerformed
        btnSave.setEnabled(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Save();
            }
        }).start();
    }//GEN-LAST:event_btnSaveActionPerformed

    private void formAncestorAdded(AncestorEvent evt) {//GEN-FIRST:event_formAncestorAdded
        // Both calls put focus on the first field once the frame is shown.
        TF_ProcessGroup.requestFocus();
        TF_ProcessGroup.grabFocus();
    }//GEN-LAST:event_formAncestorAdded

    /**
     * The ids are read from the component at save time, not at construction. In edit mode the
     * descId taken from the row by setItem4Edit is replaced here by the component's description
     * id.
     */
    private void setMasterId() {
        masterId = component.getMasterId();
        descId = component.getJobDescriptionId();
        jobNo = component.getMaster().getJobNo();
    }
    
    /**
     * Runs on the thread started by the save button. The progress bar is shown while the database
     * writes run. On success, SaveJobItems closes the frame; otherwise SAVE is enabled again.
     */
    private void Save() {
        progressBar.setIndeterminate(true);
        progressBar.setVisible(true);
        // setMasterId must run first: the zero check and the master, job number and description
        // setters below use the ids it sets.
        setMasterId();
        
        if(masterId == 0 || descId == 0) {
            saveFailed();
            return;
        }        

        // getLong gives each size's id and getString its name. The print size is stored as the
        // row's first size and the job size as its second.
        KeyValue printSize = (KeyValue) Cbx_PSize.getSelectedItem();
        KeyValue jobSize = (KeyValue) Cbx_JSize.getSelectedItem();
        
        win.setMasterId(masterId);
        win.setJobNo(jobNo);
        win.setJobDescriptionId(descId);
        win.setProcessId(pricing.getId());
        win.setProcessName(L_ProcessName.getText());
        win.setProcessGroupId(pricing.getP_id());
        // The process group name is upper-cased here, and again in getDescription, so the row and
        // the job item text agree.
        win.setProcessGroupName(TF_ProcessGroup.getText().toUpperCase());
        win.setSizeId(printSize.getLong());
        win.setSizeName(printSize.getString());
        win.setSizeId2(jobSize.getLong());
        win.setSizeName2(jobSize.getString());
        win.setUnitName(Unit);
        // TFieldValue converts the texts: counts are read as ints and prices and the amount as
        // doubles.
        win.setPage(TFieldValue.getInt(TF_Page));
        win.setPageGroup(TFieldValue.getInt(TF_PageGroup));
        win.setForma(TFieldValue.getInt(TF_Forma));
        win.setQnty(TFieldValue.getInt(TF_Qnty));
        win.setMakeReadyValue(TFieldValue.getInt(TF_MRValue));
        win.setMakeReadyPrice(TFieldValue.getDouble(TF_MrPrice));
        win.setUnitValue(TFieldValue.getInt(TF_UnitValue));
        win.setPrice(TFieldValue.getDouble(TF_Price));        
        win.setHasCover(TF_hasCover.getText());
        // An empty amount counts as 0, as it does for the job item.
        win.setAmount(TFieldValue.getDouble(TF_Amount));
        win.setNote(TF_Note.getText());
        
        // The row is saved before the job item because the job item carries winId, which insert
        // returns. win keeps the new id, so if the job item save then fails, the next SAVE updates
        // this row instead of inserting a second one.
        if(win.getId() == 0) {
            winId = new Save_Win_08(win).insert();
            win.setId(winId);
            SaveJobItems();
        } else {
            new Save_Win_08(win).update();
            SaveJobItems();
        }
    }
    
    /**
     * Builds the job item's four texts: the upper-cased process group, the office rate line, the
     * forma note and the upper-cased note. Example with unit NOS, writing
     * Application.DEFAULT_CURRENCY as C: make-ready up to 1000 at 250.00, and 5.00 per 100. The
     * office text becomes Upto 1000 NOS C 250.00 | PER 100 NOS C 5.00. A make-ready price of 0.00
     * parses to 0, which drops the first part and its bar and leaves PER 100 NOS C 5.00. A forma
     * of 3 gives 3 FORMA.
     */
    private String[] getDescription() {
        String MRate   = "Upto "+TF_MRValue.getText()+" "+Unit+" "+Application.DEFAULT_CURRENCY+" "+TF_MrPrice.getText();
        String MRRate  = Double.parseDouble(TF_MrPrice.getText()) == 0 ? "" : MRate+" | ";
        String Rate    = "PER "+TF_UnitValue.getText()+" "+Unit+" "+Application.DEFAULT_CURRENCY+" "+TF_Price.getText();
        String desc    = TF_ProcessGroup.getText().toUpperCase();
        String Office  = MRRate+Rate;
        String TechNote= TF_Forma.getText()+" FORMA";
        String OtherNote= TF_Note.getText().toUpperCase();
        return new String[]{desc, Office, TechNote, OtherNote};
    }
    
    /**
     * Fills jItem from the ids Save set and from the current form, then inserts or updates it.
     */
    private void SaveJobItems() {
        Save_JobItems updater = new Save_JobItems();
        
        jItem.setMasterId(masterId);
        jItem.setJobDescriptionId(descId);
        jItem.setJobNo(jobNo);
        // Window number 8 together with winId ties this job item to the row; load4Edit finds it
        // again with the same pair.
        jItem.setWin(8);
        jItem.setWinId(winId);
        String[] desc = getDescription();
        jItem.setDescription(desc[0]);
        jItem.setDescriptionOffice(desc[1]);
        jItem.setDescriptionTechNote(desc[2]);
        jItem.setOtherNote(desc[3]);        
        jItem.setQnty(TFieldValue.getInt(TF_Qnty));
        // The job item's unit is always NOS, whatever Unit holds, and both amount fields get the
        // same value from the amount field.
        jItem.setUnit("NOS");
        jItem.setAmount(TFieldValue.getDouble(TF_Amount));
        jItem.setAmount1(TFieldValue.getDouble(TF_Amount));
        
        // A job item with id 0 is inserted and any other is updated. The observer, the page group
        // and the close run only on success: a positive id from insert, or true from update.
        // Otherwise the form stays open for another SAVE.
        if(jItem.getId() == 0) {
            long itemId = updater.insert(jItem);
            if(itemId > 0) {
                jItem.setId(itemId);
                observer.onItemAdd(jItem);
                updatePageGroup();
                doDefaultCloseAction();
                return;
            }
        } else {
            if(updater.update(jItem)) {
                observer.onItemUpdate();
                updatePageGroup();
                doDefaultCloseAction();
                return;
            }
        }
        saveFailed();
    }
    
    /**
     * Shows that nothing was saved and lets the user press SAVE again.
     */
    private void saveFailed() {
        L_Message.setText("Failed to save");
        btnSave.setEnabled(true);
        progressBar.setIndeterminate(false);
        progressBar.setVisible(false);
    }
    
    /**
     * Runs only after both saves succeed, so a failed save leaves the stored grouping unchanged.
     * It passes the print size id, the job size id and the page group that Save just wrote into
     * win.
     */
    private void updatePageGroup() {
        PageGrouping.setPageGroup(
                    win.getSizeId(), win.getSizeId2(), win.getPageGroup());
    }
    
    /**
     * Recomputes the page group from the current selections in the two combos, so it follows
     * whatever sizes the user has picked rather than the ones loaded at open.
     */
    private void setPageGroup() {
        int ups = PageGrouping.getNum(Cbx_PSize, Cbx_JSize);
        TF_PageGroup.setText(String.valueOf(ups));
    }
    
    //Calculator======================================
    class Calculator extends KeyAdapter {        
        /**
         * keyReleased is used, not keyPressed, so the field text already includes the key just
         * typed. Each release reruns the whole calculation from the current texts: quantity, page,
         * page group and cover text, then the four pricing values as BigDecimal.
         */
        @Override
        public void keyReleased(KeyEvent e) {
            Calc__Binding08 calc = new Calc__Binding08()
                    .setQnty(TFieldValue.getInt(TF_Qnty), 
                            TFieldValue.getInt(TF_Page),
                            TFieldValue.getInt(TF_PageGroup),
                            TF_hasCover.getText())
                    .setPrintPrice(
                            TFieldValue.getBigDecimal(TF_MRValue),
                            TFieldValue.getBigDecimal(TF_MrPrice),
                            TFieldValue.getBigDecimal(TF_UnitValue),
                            TFieldValue.getBigDecimal(TF_Price)
                    );
            // Forma and amount are read only after calculate() has run on these inputs.
            calc.calculate();
            
            //Set value in UI
            TF_Forma.setText(calc.getForma()+"");
            // The amount text comes from Decimals.get2 and overwrites any amount the user typed.
            TF_Amount.setText(Decimals.get2(calc.getAmount()));
        }
       
    }
    
    //Ids and unit
    long winId = 0;
    /**
     * 0 means not yet known. Save reads masterId and descId from the component and stops with
     * saveFailed while either is 0.
     */
    long masterId = 0;
    long descId = 0;
    /**
     * The job number is taken from the component's master at save time and written to both the row
     * and the job item.
     */
    String jobNo = "";
    /**
     * Starts as " Nos" and is replaced by the pricing's unit in create mode or by the row's unit
     * in edit mode. It goes into the row and into the rate text.
     */
    String Unit = " Nos";
    
    //Other Class Objects
    JobMaster jobMaster;
    /**
     * The description this entry belongs to. It supplies the title and, in create mode, the page
     * count, quantity and size ids.
     */
    JobDescription jobDescription;
    /**
     * Told onItemAdd with the new job item after an insert, or onItemUpdate after an update, only
     * when the job item save succeeds.
     */
    JobObserver observer;
    /**
     * Supplies the master, the description selection and the ids Save reads.
     */
    JobComponent component;
    /**
     * Passed in for create mode and loaded by the worker in edit mode. Save reads its id and its
     * P_id for the row.
     */
    ProcessPricing pricing;
    ProcessGroup processGroup;
    /**
     * Id 0 means SaveJobItems inserts it. Edit mode replaces it with the loaded item, so
     * SaveJobItems updates that item.
     */
    JobItems jItem = new JobItems();
    /**
     * Id 0 means Save inserts it. After an insert it keeps the new id, and edit mode replaces it
     * with the loaded row.
     */
    WinModel_08 win = new WinModel_08();
    
    //DecimalFormat
    DecimalFormat df = new DecimalFormat("0.00");
    
    // <editor-fold defaultstate="collapsed" desc="Variables">//GEN-BEGIN:variables
    private JComboBox Cbx_JSize;
    /**
     * Save casts the selected item of this combo, and of the job size combo, to KeyValue.
     */
    private JComboBox Cbx_PSize;
    private JLabel L_Page;
    private JLabel L_JobTitle;
    private JLabel L_Message;
    private JLabel L_ProcessName;
    private JLabel L_Forma;
    private JLabel L_JobSize;
    private JLabel L_Unit_2;
    private JLabel L_Unit_3;
    private JTextField TF_Amount;
    private JTextField TF_Forma;
    private JTextField TF_MRValue;
    private JTextField TF_MrPrice;
    private JTextField TF_Note;
    private JTextField TF_Page;
    private JTextField TF_PageGroup;
    private JTextField TF_Price;
    private JTextField TF_ProcessGroup;
    private JTextField TF_Qnty;
    private JTextField TF_UnitValue;
    private JTextField TF_hasCover;
    private JButton btnSave;
    private JLabel jLabel2;
    private JLabel jLabel25;
    private JLabel jLabel29;
    private JLabel jLabel30;
    private JLabel jLabel31;
    private JLabel jLabel33;
    private JLabel jLabel34;
    private JLabel jLabel35;
    private JLabel jLabel36;
    private JLabel jLabel37;
    private JLabel jLabel38;
    private JLabel jLabel39;
    private JLabel jLabel40;
    private JLabel jLabel42;
    private JPanel jPanel1;
    private JPanel jPanel10;
    private JPanel jPanel11;
    private JPanel jPanel2;
    private JPanel jPanel8;
    private JPanel jPanel9;
    private JProgressBar progressBar;
    // End of variables declaration//GEN-END:variables
}
