/*
 * Builds the entry screen of one job master and keeps it in step with the JobComponent it owns.
 * The constructor sets the master's prefix and IO type, lays out the head, item table and totals,
 * then hands its fields to UIAction__Job, ItemTable and UI__ItemTable, each with this frame as
 * observer. Those parts call back through the JobObserver methods, which change the component
 * first and then reload items or totals on the event thread. Subclasses supply setItemSearch,
 * which runs during construction, and may call open afterwards to show a saved master.
 */
package press.job.entr.ui;

import accounts.models.Ledgers;

import app.utils.xtra.Decimals;

import conf.Application;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.jdesktop.swingx.JXDatePicker;

import press.job.entr.action.UIAction__Job;
import press.job.entr.action.UI__ItemTable;
import press.job.entr.parts.ItemTable;
import press.job.entr.parts.Job_MoreOptions;
import press.job.entr.parts.Win_00;
import press.job.entr.utils.JobComponent;
import press.job.entr.utils.JobObserver;

import px.press.db.models.JobDescription;
import px.press.db.models.JobItems;
import px.press.db.models.JobMaster;

import styles.FencyCombo;

import uiAction.win.WindowOpener;

import uistyle.table.style.TableStyle;
import uistyle.tf.TextField;

/**
 * The screen of one job master (a job, a quotation or an invoice): party, date, descriptions,
 * the item table and the totals, joined to a JobComponent as its JobObserver. Subclasses choose
 * the item search and add their own buttons.
 */
public abstract class Entry_Frame extends JInternalFrame implements JobObserver {

    /**
     * Created with this frame before the constructor body runs; every helper wired below gets this
     * same instance, so all of them edit one master.
     */
    protected final JobComponent component = new JobComponent(this);
    protected final UIAction__Job ui = new UIAction__Job(this);
    final JTextField tf_ledgerName = new TextField().text();
    final JTextField tf_address = new TextField().text();
    final JTextField tf_phone = new TextField().text();
    protected final JTextField tf_itemSearch = new TextField().text();
    final JComboBox cBoxJobTitle = new FencyCombo<>();
    /**
     * Fields made by shown() are not editable; their text comes from the description loading in
     * ui.
     */
    final JTextField tf_jobType = shown();
    final JTextField tf_jobSize = shown();
    final JTextField tf_printSize = shown();
    final JTextField tf_qnty = shown();
    final JTextField tf_page = shown();
    final JButton btnAddDesc = new JButton("ADD");
    final JButton btnEditDesc = new JButton("EDIT");
    final JXDatePicker jobDate = new JXDatePicker();
    final JTable table = new JTable(TableStyle.readOnly("ID", "SL", "DESCRIPTION", "QNTY", "UNIT", "AMOUNT", "WIN", "WIN ID"));
    final ItemTable items = new ItemTable(this, table);
    /**
     * Each total label reads "0.00" until onUIUpdate fills it.
     */
    final JLabel lJobNo = total();
    final JLabel lItemTotal = total();
    final JLabel lTax = total();
    final JLabel lGrandTotal = total();
    final JLabel lPaid = total();
    final JLabel lBalance = total();
    /**
     * Protected so a subclass can add its own controls after the search field, as Invoice_Entry
     * adds its "advance" box.
     */
    protected final JPanel searchLine = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 0));
    final JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 6, 0));

    /**
     * A new master of the given prefix and IO type.
     */
    protected Entry_Frame(String title, String prefix, String ioType) {
        super(title, true, true, true);
        // Prefix and IO type go on the new master before any helper reads it, and the picker then
        // takes the master's date.
        component.getMaster().setPrefix(prefix);
        component.getMaster().setIOType(ioType);
        setBackground(Application.FRAME_TRANSPARENT);
        jobDate.setDateInMillis(component.getMaster().getJobDate());

        JPanel head = new JPanel(new GridBagLayout());
        head.setBorder(BorderFactory.createEmptyBorder(8, 8, 4, 8));
        // cell puts the caption at column x and the field from x+1 over width columns: Party's
        // field fills columns 1 to 3, so Date can start at column 4.
        cell(head, 0, 0, "Party", tf_ledgerName, 3);
        cell(head, 4, 0, "Date", jobDate, 1);
        cell(head, 6, 0, "No.", lJobNo, 1);
        cell(head, 0, 1, "Address", tf_address, 3);
        cell(head, 4, 1, "Phone", tf_phone, 3);
        cell(head, 0, 2, "Job", cBoxJobTitle, 3);
        JPanel desc = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
        desc.add(btnAddDesc);
        desc.add(btnEditDesc);
        cell(head, 4, 2, "", desc, 3);
        cell(head, 0, 3, "Type", tf_jobType, 1);
        cell(head, 2, 3, "Size", tf_jobSize, 1);
        cell(head, 4, 3, "Print size", tf_printSize, 1);
        cell(head, 0, 4, "Quantity", tf_qnty, 1);
        cell(head, 2, 4, "Pages", tf_page, 1);
        tf_itemSearch.setColumns(30);
        searchLine.add(tf_itemSearch);
        // A width of 7 stretches the search line over every column after its caption.
        cell(head, 0, 5, "Item search", searchLine, 7);

        JPanel totals = new JPanel(new FlowLayout(FlowLayout.LEFT, 12, 0));
        // Each pair is a caption and its value label; the cast is needed because the pairs are
        // held as Object arrays.
        for (Object[] t : new Object[][]{{"Items", lItemTotal}, {"Tax", lTax}, {"Grand total", lGrandTotal},
            {"Paid", lPaid}, {"Balance", lBalance}}) {
            totals.add(new JLabel(t[0] + ":"));
            totals.add((JLabel) t[1]);
        }
        // Added here, before any subclass calls button, so MORE OPTIONS comes first in the button
        // row.
        button("MORE OPTIONS", e -> new WindowOpener(this).OpenDown(new Job_MoreOptions(this, component)));
        JPanel south = new JPanel(new BorderLayout());
        south.setBorder(BorderFactory.createEmptyBorder(4, 8, 8, 8));
        south.add(totals, BorderLayout.NORTH);
        south.add(buttons, BorderLayout.CENTER);
        south.add(new JLabel("Type in Party or Item search to pick | ENTER edits a line, DELETE removes it"
                + " | CTRL+I changes the number | SPACE or ESCAPE closes"), BorderLayout.SOUTH);
        add(head, BorderLayout.NORTH);
        add(new JScrollPane(table), BorderLayout.CENTER);
        add(south, BorderLayout.SOUTH);

        // Observer and component are set before the pickers and actions, so the actions have both
        // to work with.
        ui.setObserver(this);
        ui.setJobComponent(component);
        ui.setLedgerPicker(tf_ledgerName, tf_address, tf_phone, tf_itemSearch);
        ui.setDescriptions(cBoxJobTitle, tf_jobType, tf_jobSize, tf_printSize, tf_qnty, tf_page, btnAddDesc, btnEditDesc);
        ui.setUI(jobDate);
        ui.setActions();
        // Runs inside this constructor, before the subclass's own field initializers and
        // constructor body, so an override may use only fields declared in this class.
        setItemSearch();
        // The item table is built after the item search, then its key actions are wired to the
        // same component and observer.
        items.setJobComponent(component).setObserver(this).buildUI();
        UI__ItemTable itemKeys = new UI__ItemTable(this, table);
        itemKeys.setObserver(this);
        itemKeys.setJobComponent(component);
        itemKeys.setActions();
        setPreferredSize(new Dimension(1000, 640));
        pack();
        // Shows the first totals; an unsaved master (id 0) shows "(new)" as its number. An
        // overriding onUIUpdate also runs here.
        onUIUpdate();
    }

    /**
     * Wires the item search field to the windows of the process prices.
     */
    protected abstract void setItemSearch();

    /**
     * The price search over the item search field, and a button for a free item line.
     */
    protected void usePriceSearch() {
        // Shared by Job_Entry and Entr_Quotation; FREE ITEM opens Win_00 for a line picked from no
        // price.
        ui.setPricePicker(tf_itemSearch);
        button("FREE ITEM", e -> new WindowOpener(this).Open(new Win_00(this, component)));
    }

    /**
     * Buttons appear in the order of the calls.
     */
    protected void button(String text, ActionListener action) {
        JButton b = new JButton(text);
        b.addActionListener(action);
        buttons.add(b);
    }

    static JTextField shown() {
        JTextField f = new TextField().text();
        f.setEditable(false);
        return f;
    }

    static JLabel total() {
        JLabel l = new JLabel("0.00");
        l.setFont(new Font("Tahoma", Font.BOLD, 14));
        return l;
    }

    static void cell(JPanel panel, int x, int y, String label, JComponent field, int width) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = x;
        c.gridy = y;
        c.insets = new Insets(2, 4, 2, 4);
        c.anchor = GridBagConstraints.WEST;
        panel.add(new JLabel(label), c);
        c.gridx = x + 1;
        c.gridwidth = width;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        panel.add(field, c);
    }

    /**
     * Shows the saved master with this id: party, date, descriptions (the last one selected), items
     * and totals.
     */
    protected void open(long masterId) {
        // reloadAll throws IndexOutOfBoundsException for a master with no descriptions; catching
        // it lets the party, date and items still load.
        try {
            component.reloadAll(masterId);
        } catch (IndexOutOfBoundsException ex) {
            // a master without descriptions: nothing to select
        }
        JobMaster master = component.getMaster();
        ui.loadLedgerDetail(master.getLedgerId());
        // The name is copied back from the field that loadLedgerDetail has just filled.
        master.setLedgerName(tf_ledgerName.getText());
        // An empty description list gives -1, which skips the selection.
        int last = component.getDescUtils().getDescList().size() - 1;
        if (last >= 0) {
            ui.loadDescriptionList(last);
            ui.setDescriptionDetail(last);
        }
        jobDate.setDateInMillis(master.getJobDate());
        items.loadItems();
        onUIUpdate();
    }

    /**
     * Runs on the event thread; the item windows report from their save threads.
     */
    static void later(Runnable r) {
        // On the event thread the work runs at once; from any other thread it is queued, so Swing
        // is touched on the event thread alone.
        if (SwingUtilities.isEventDispatchThread()) {
            r.run();
        } else {
            SwingUtilities.invokeLater(r);
        }
    }

    @Override
    public void onLedgerChange(Ledgers ledger) {
        component.setPartyLedger(ledger);
    }

    @Override
    public void onDateChange(long date) {
        component.getMaster().setJobDate(date);
        // Only a saved master (id above 0) is written on a date change; a new one keeps the date
        // in memory until it is saved.
        if (component.getMaster().getId() > 0) {
            component.saveMaster();
        }
    }

    @Override
    public void onDescriptionAdd(JobDescription desc) {
        onDescriptionUpdate();
    }

    @Override
    public void onDescriptionUpdate() {
        // The selected index is read when the queued work runs, so the list, the detail fields and
        // the items all follow the same selection.
        later(() -> {
            int index = component.getDescUtils().getSelectedIndex();
            ui.loadDescriptionList(index);
            ui.setDescriptionDetail(index);
            items.loadItems();
            onUIUpdate();
        });
    }

    @Override
    public void onItemAdd(JobItems item) {
        // The component changes on the calling thread at once; only the table reload waits for the
        // event thread.
        component.addItem(item);
        later(items::loadItems);
    }

    @Override
    public void onItemUpdate() {
        component.updateItem();
        later(items::loadItems);
    }

    @Override
    public void onItemDelete(long itemId) {
        component.deleteItem(itemId);
        later(items::loadItems);
    }

    @Override
    public void onUIUpdate() {
        // The master is fetched now, but its values are read when the queued work runs, so the
        // labels show the state at that moment.
        JobMaster m = component.getMaster();
        later(() -> {
            lJobNo.setText(m.getId() == 0 ? "(new)" : m.getJobNo());
            lItemTotal.setText(Decimals.get2(m.getTotalAmount()));
            lTax.setText(Decimals.get2(m.getTaxAmount()));
            lGrandTotal.setText(Decimals.get2(m.getGrandTotal()));
            lPaid.setText(Decimals.get2(m.getPaid()));
            lBalance.setText(Decimals.get2(m.getBalance()));
        });
    }
}
