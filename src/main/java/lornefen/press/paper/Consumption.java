/*
 * Totals sheet counts from VIEW_WIN_06 for rows with IO_TYPE 'J' in a date window, grouped by size
 * and paper and ordered by paper name. summary binds the window and returns this for chaining, and
 * get must follow it, because get runs the loader that summary builds.
 */
package lornefen.press.paper;

import app.db.query.DbLoader;
import app.db.query.Result;

import java.util.ArrayList;

import px.press.db.models.WinModel_06;

public class Consumption {
    /**
     * The window is half-open, so a job whose JOB_DATE equals toDate is left out.
     */
    String SUMMARY = "SELECT SIZE_ID, SIZE_NAME, PAPER_ID, PAPER_NAME,  SUM (SHEET) AS SHEET " +
            " FROM VIEW_WIN_06" +
            " WHERE IO_TYPE = 'J' AND ( JOB_DATE >= ? AND JOB_DATE < ? ) " +
            " GROUP BY SIZE_ID, SIZE_NAME, PAPER_ID, PAPER_NAME" +
            " ORDER BY PAPER_NAME ASC ";

    DbLoader loader;
    ArrayList<WinModel_06> list;

    public Consumption summary(long fromDate, long toDate) {
        loader = new DbLoader()
                .setQuery(SUMMARY)
                .bindParam(1, fromDate)
                .bindParam(2, toDate);

        return this;
    }

    public ArrayList<WinModel_06> get() {
        loader.load(rs -> {
            Result<WinModel_06> result = new Result(WinModel_06.class).setResult(rs).build();
            list = result.getList();
        });

        return list;
    }

}
