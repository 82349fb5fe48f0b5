package com.peasx.desktop.print.db;

import app.db.query.DbLoader;
import app.db.query.DbObject;
import app.db.schema.QueryRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import px.press.db.models.JobItems;

/**
 * Stand-in for the report renderer's format registry (the renderer itself is not part of this
 * program). It keeps the print settings table PRINT_PREFERENCE, gives a document type's default
 * format, and lays out a document's text for the PDF and preview stand-ins.
 */
public class PrintFormat {

    /**
     * Creates PRINT_PREFERENCE when it is missing; the start calls it before the default data.
     */
    public static void createTable() {
        if (new DbLoader().setQuery("SELECT COUNT(*) FROM SYS.SYSTABLES WHERE TABLENAME = 'PRINT_PREFERENCE'").getCount() == 0) {
            new QueryRunner().setQuery("CREATE TABLE PRINT_PREFERENCE (ID BIGINT GENERATED ALWAYS AS IDENTITY, "
                    + "CONFIG_GROUP VARCHAR(50), CONFIG_KEY VARCHAR(100), CONFIG_VALUE VARCHAR(2000))").update();
        }
    }

    /**
     * The DEFAULT FORMAT setting of the document type, else "[docType].jrxml".
     */
    public static String getDefaultFormat(String docType) {
        String[] value = {docType + ".jrxml"};
        new DbLoader().setQuery("SELECT CONFIG_VALUE FROM PRINT_PREFERENCE WHERE CONFIG_GROUP = ? AND CONFIG_KEY = 'DEFAULT FORMAT'")
                .bindParam(docType).load(rs -> {
                    try {
                        if (rs.next() && rs.getString(1) != null && !rs.getString(1).isBlank()) {
                            value[0] = rs.getString(1);
                        }
                    } catch (java.sql.SQLException ex) {
                        System.out.println("PrintFormat: " + ex.getMessage());
                    }
                });
        return value[0];
    }

    /**
     * The text lines of a document: its parameters by name, the item lines of the master whose id
     * is the ID parameter, and the document type's print settings that are filled.
     */
    public static List<String> documentLines(String title, Map<?, ?> params) {
        List<String> lines = new ArrayList<>();
        lines.add(title);
        new TreeMap<>(params).forEach((k, v) -> lines.add(k + ": " + v));
        lines.add("");
        Object id = params.get("ID");
        for (JobItems i : new DbObject<>(JobItems.class).setQuery("SELECT * FROM VIEW_JOB_PRINT WHERE MASTER_ID = ? ORDER BY ID")
                .bindParam(id == null ? 0L : Long.parseLong(id.toString())).getAll()) {
            lines.add(i.getDescription() + "  " + i.getQnty() + " " + i.getUnit() + "  " + String.format("%.2f", i.getAmount()));
        }
        return lines;
    }
}
