/*
 * Creates database objects from Java declarations. createTables takes the table name from @Table
 * and, from each public field carrying @DataType, a column whose name is the field's constant
 * value; it then runs CREATE TABLE and one CREATE INDEX per @Index field. createViews runs view
 * text held in String constants. Both look in the APP schema first and skip objects that exist,
 * and any failed statement throws IllegalStateException.
 */
package app.db.schema;

import data.Kanexon;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates the tables described by @Table interfaces and the views held as CREATE VIEW strings,
 * leaving those that already exist.
 */
public class SchemaCreator {

    public void createTables(Class<?>... tables) {
        for (Class<?> t : tables) {
            String name = t.getAnnotation(Table.class).tableName();
            // A table that already exists is left as it is, even if its interface now declares
            // other columns or indexes.
            if (exists(name, "T")) {
                continue;
            }
            List<String> cols = new ArrayList<>();
            List<String> indexes = new ArrayList<>();
            for (Field f : t.getFields()) {
                DataType type = f.getAnnotation(DataType.class);
                if (type == null) {
                    continue;
                }
                String col = (String) constant(f);
                cols.add(col + " " + type.type());
                if (f.isAnnotationPresent(Index.class)) {
                    // For example, table SALE with column LEDGER_ID gives CREATE INDEX
                    // IDX_SALE_LEDGER_ID ON SALE (LEDGER_ID).
                    indexes.add("CREATE INDEX IDX_" + name + "_" + col + " ON " + name + " (" + col + ")");
                }
            }
            run("CREATE TABLE " + name + " (" + String.join(", ", cols) + ")");
            // Indexes are created only after the table, because each one refers to it.
            indexes.forEach(this::run);
        }
    }

    /**
     * Runs, in declaration order, each String constant whose text starts with CREATE VIEW.
     */
    public void createViews(Class<?>... holders) {
        for (Class<?> h : holders) {
            for (Field f : h.getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || f.getType() != String.class) {
                    continue;
                }
                String sql = ((String) constant(f)).trim();
                // A limit of four parts puts the view name in words[2]. Text of fewer than four
                // words is not treated as a view.
                String[] words = sql.split("\\s+", 4);
                if (words.length > 3 && words[0].equalsIgnoreCase("CREATE") && words[1].equalsIgnoreCase("VIEW")
                        && !exists(words[2].toUpperCase(), "V")) {
                    run(sql);
                }
            }
        }
    }

    private Object constant(Field f) {
        try {
            return f.get(null);
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private boolean exists(String name, String kind) {
        try (Connection conn = new Kanexon().db();
                ResultSet rs = conn.getMetaData().getTables(null, "APP", name, new String[]{kind.equals("T") ? "TABLE" : "VIEW"})) {
            return rs.next();
        } catch (SQLException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private void run(String sql) {
        if (new QueryRunner().setQuery(sql).update() < 0) {
            throw new IllegalStateException("Schema statement failed: " + sql);
        }
    }
}
