package app.main;

import app.db.schema.SchemaCreator;

import com.peasx.desktop.print.db.PrintFormat;

import px.press.db.schema.ddata.Default_Data;
import px.press.db.schema.tables.acc.*;
import px.press.db.schema.tables.press.*;
import px.press.db.schema.tables.utility.*;
import px.press.db.schema.views.V_AcVoucher;
import px.press.db.schema.views.V_Jobs;
import px.press.db.schema.views.V_Ledgers;
import px.press.db.schema.views.V_PressSetup;
import px.press.db.schema.views.V_Users;

/**
 * Brings the database up to the program's schema: the tables of the T__ interfaces, then the
 * views (VIEW_LEDGER_GROUP first, as the ledger views read it) and the print settings table of the
 * print stand-in, then the default data. Tables,
 * views and seeded rows that exist already are left as they are.
 */
public class Database {

    static final Class<?>[] TABLES = {
        T__AcVchRef.class, T__AcVoucher.class, T__AddressBook.class, T__LedgerAccount.class,
        T__LedgerDetail.class, T__LedgerGroup.class, T__LedgerMaster.class, T__Statutory.class,
        T__JobDescription.class, T__JobItems.class, T__JobMaster.class, T__JobMasterConfig.class,
        T__JobType.class, T__PageGroup.class, T__PaperCompany.class, T__PaperSetup.class,
        T__PaperTypes.class, T__ProcessGroup.class, T__ProcessPricing.class, T__Size.class,
        T__Win_01.class, T__Win_02.class, T__Win_03.class, T__Win_04.class, T__Win_05.class,
        T__Win_06.class, T__Win_07.class, T__Win_08.class,
        T__Company.class, T__CompanyInfo.class, T__PlaceList.class, T__SyncLog.class,
        T__UserLogin.class, T__Users.class};

    public static void create() {
        SchemaCreator schema = new SchemaCreator();
        schema.createTables(TABLES);
        schema.createViews(V_Ledgers.class, V_AcVoucher.class, V_Users.class, V_PressSetup.class, V_Jobs.class);
        PrintFormat.createTable();
        new Default_Data().Insert_Default_Data();
    }
}
