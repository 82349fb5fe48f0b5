/*
 * Builds the text and values of a parameterised statement for one table. build with one map makes
 * an INSERT; build with two maps makes an UPDATE whose SET comes from the first map and whose
 * WHERE joins the second map's equalities with AND. The getters return the results of the last
 * build.
 */
package app.db.query;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds an INSERT, or an UPDATE with a WHERE of equalities, from column maps. The values lists
 * follow the placeholder order of the text.
 */
public class DbQuery {

    String table;
    String query = "";
    List<Object> columnValues = new ArrayList<>();
    List<Object> paramValues = new ArrayList<>();

    public DbQuery(String table) {
        this.table = table;
    }

    public DbQuery build(Map<?, ?> cols) {
        List<String> names = new ArrayList<>();
        List<String> marks = new ArrayList<>();
        columnValues.clear();
        // Names and values are added in the same pass, so the ith name always pairs with the ith
        // value, whatever order the map gives. For example, {A=1, B=2} gives INSERT INTO T (A, B)
        // VALUES (?, ?) with values [1, 2].
        cols.forEach((k, v) -> {
            names.add(k.toString());
            marks.add("?");
            columnValues.add(v);
        });
        query = "INSERT INTO " + table + " (" + String.join(", ", names) + ") VALUES (" + String.join(", ", marks) + ")";
        return this;
    }

    public DbQuery build(Map<?, ?> cols, Map<?, ?> params) {
        List<String> sets = new ArrayList<>();
        List<String> where = new ArrayList<>();
        columnValues.clear();
        paramValues.clear();
        cols.forEach((k, v) -> {
            sets.add(k + " = ?");
            columnValues.add(v);
        });
        params.forEach((k, v) -> {
            where.add(k + " = ?");
            paramValues.add(v);
        });
        query = "UPDATE " + table + " SET " + String.join(", ", sets) + " WHERE " + String.join(" AND ", where);
        return this;
    }

    public String getQuery() {
        return query;
    }

    public List<Object> getColumnValues() {
        return columnValues;
    }

    public List<Object> getParamValues() {
        return paramValues;
    }
}
