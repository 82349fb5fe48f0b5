package app.main;

import app.comp.db.CompanyLoader;

import conf.Application;

import java.util.Calendar;

import javax.swing.SwingUtilities;

import px.press.db.conf.pagegroup.PageGrouping;
import px.press.db.conf.paper.PaperCompanies;
import px.press.db.conf.paper.PaperTypeDb;
import px.press.db.conf.sizes.SizeLoader;

/**
 * Starts the program: database, settings, caches, then the main window.
 */
public class Start {

    public static void main(String[] args) {
        setup();
        SwingUtilities.invokeLater(() -> new MainWindow().setVisible(true));
    }

    /**
     * Everything but the window; the database folder is the system property press.db.
     */
    public static void setup() {
        Database.create();
        Application.COMPANY = new CompanyLoader().getModel();
        Application.COMPANY_ID = Application.COMPANY.getId();
        Application.FISCAL_YEAR = Application.COMPANY.getCurrentFyear().isEmpty()
                ? fiscalYear(Calendar.getInstance()) : Application.COMPANY.getCurrentFyear();

        SizeLoader.loadSizes();
        PageGrouping.loadAll();
        new PaperCompanies().reloadList();
        new PaperTypeDb().reloadList();
    }

    /**
     * The April-to-March year of the date, e.g. "2026-27" from April 2026 to March 2027.
     */
    static String fiscalYear(Calendar date) {
        int start = date.get(Calendar.YEAR) - (date.get(Calendar.MONTH) < Calendar.APRIL ? 1 : 0);
        return start + "-" + String.format("%02d", (start + 1) % 100);
    }
}
