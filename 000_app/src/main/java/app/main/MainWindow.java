/*
 * Builds the main frame: three menus whose items each hold a screen supplier, and a desktop pane
 * set as the content pane so that every screen opens inside it. Clicking an item calls the
 * supplier and hands the new frame to WindowOpener.open at the default layer, which centres it,
 * selects it and binds ESCAPE to close it. The screens share nothing through this class but the
 * desktop pane.
 */
package app.main;

import java.awt.Dimension;
import java.util.function.Supplier;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import app.crm.settings.ui.Setup_Email;

import press.job.entr.ui.Entr_Quotation;
import press.job.entr.ui.Invoice_Entry;
import press.job.entr.ui.Job_Entry;
import press.job.report.invoice.ui.Invoices_Datewise;
import press.job.report.jobs.ui.Datewise_JobDescription;
import press.job.report.jobs.ui.JobTypes_Datewise;
import press.job.report.jobs.ui.Jobs_Datewise;
import press.job.report.papers.ui.Paper_Consumption;
import press.job.report.party.ui.Latest_Jobs;
import press.job.report.party.ui.Party_Summary;
import press.job.report.quotes.ui.Quotes_Datewise;

import px.press.conf.jobtype.JobType_Setup;
import px.press.conf.pagegroup.PageGroup_Setup;
import px.press.conf.paper.Paper_Setup;
import px.press.conf.process.ProcessGroup_Setup;
import px.press.conf.process.ProcessPricing_Setup;
import px.press.conf.size.Size_Setup;

import uiAction.win.WindowOpener;

/**
 * The program's one window: its desktop pane holds every screen, opened from the menus.
 */
public class MainWindow extends JFrame {

    /**
     * A field initializer, so the pane exists before the constructor builds the menus whose
     * listeners capture it.
     */
    final JDesktopPane desktop = new JDesktopPane();

    public MainWindow() {
        super("Press Jobs");
        // Closing this frame ends the whole program, not just the window.
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        JMenuBar bar = new JMenuBar();
        bar.add(entryMenu());
        bar.add(reportsMenu());
        bar.add(setupMenu());
        setJMenuBar(bar);
        setContentPane(desktop);
        // The preferred size only takes effect through pack(), and centring on screen must come
        // after pack() so the final size of 1280 by 800 is known.
        setPreferredSize(new Dimension(1280, 800));
        pack();
        setLocationRelativeTo(null);
    }

    JMenu entryMenu() {
        JMenu menu = new JMenu("Entry");
        add(menu, "Job", Job_Entry::new);
        add(menu, "Quotation", Entr_Quotation::new);
        add(menu, "Invoice", Invoice_Entry::new);
        return menu;
    }

    JMenu reportsMenu() {
        JMenu menu = new JMenu("Reports");
        add(menu, "Jobs", Jobs_Datewise::new);
        add(menu, "Quotations", Quotes_Datewise::new);
        add(menu, "Invoices", Invoices_Datewise::new);
        add(menu, "Job types", JobTypes_Datewise::new);
        add(menu, "Job descriptions", Datewise_JobDescription::new);
        add(menu, "Paper consumption", Paper_Consumption::new);
        add(menu, "Party-wise jobs", Party_Summary::new);
        add(menu, "Latest jobs", Latest_Jobs::new);
        return menu;
    }

    JMenu setupMenu() {
        JMenu menu = new JMenu("Setup");
        add(menu, "Sizes", Size_Setup::new);
        add(menu, "Papers", Paper_Setup::new);
        add(menu, "Job types", JobType_Setup::new);
        add(menu, "Process groups", ProcessGroup_Setup::new);
        add(menu, "Process pricing", ProcessPricing_Setup::new);
        add(menu, "Page groups", PageGroup_Setup::new);
        // Sets E-mail settings apart from the print setup screens above it.
        menu.addSeparator();
        add(menu, "E-mail settings", Setup_Email::new);
        return menu;
    }

    /**
     * A menu item that opens a new screen on the desktop.
     */
    void add(JMenu menu, String text, Supplier<JInternalFrame> screen) {
        JMenuItem item = new JMenuItem(text);
        // The supplier runs on each click, so every click builds a fresh screen, and opening the
        // same item twice gives two separate frames.
        item.addActionListener(e -> WindowOpener.open(desktop, screen.get(), JLayeredPane.DEFAULT_LAYER));
        menu.add(item);
    }
}
