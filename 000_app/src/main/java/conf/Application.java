package conf;

import app.comp.models.Company;

import java.awt.Color;

/**
 * The session's settings, set up by the start (app.main.Start).
 */
public class Application {

    public static long PEASX_USER_ID = 1;
    public static String USERNAME = "ADMIN";
    /**
     * Fiscal year text such as "2026-27"; job numbers read FISCAL_YEAR + "/" + serial.
     */
    public static String FISCAL_YEAR = "";
    public static long COMPANY_ID = 0;
    public static Company COMPANY = new Company();
    public static Color FRAME_TRANSPARENT = new Color(240, 244, 248);
    public static String DEFAULT_CURRENCY = "Rs.";
    public static String FILE_EMAIL_SETUP = "info/files/email_setup.json";

    public static Company getCompany() {
        return COMPANY;
    }
}
