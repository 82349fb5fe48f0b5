/*
 * Executes one parameterised INSERT or UPDATE, or a queued batch of INSERTs, on a fresh connection
 * from Kanexon().db() for each call. The setQuery overloads fill query and params, either from raw
 * SQL plus bindParam or from a DbQuery build. Every single-statement execute goes through run and
 * differs only in how it reports the count. executeAll uses the separate batch list filled by
 * addQuery.
 */
package app.db.query;

import data.Kanexon;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Runs INSERT and UPDATE statements, synchronously, each on its own connection. Errors are logged
 * and reported through the results (false, 0).
 */
public class DbUpdater {

    String query;
    /**
     * Set by the table setQuery overloads and forced to true by the two ID methods. It stays true
     * for later runs until a table setQuery resets it.
     */
    boolean getKey = false;
    List<Object> params = new ArrayList<>();
    List<DbQuery> batch = new ArrayList<>();

    public DbUpdater setQuery(String sql) {
        this.query = sql;
        return this;
    }

    public DbUpdater setQuery(String table, Map<?, ?> cols) {
        return use(new DbQuery(table).build(cols), false);
    }

    public DbUpdater setQuery(String table, Map<?, ?> cols, boolean getKey) {
        return use(new DbQuery(table).build(cols), getKey);
    }

    public DbUpdater setQuery(String table, Map<?, ?> cols, Map<?, ?> where) {
        DbQuery q = new DbQuery(table).build(cols, where);
        use(q, false);
        // The WHERE values are appended after the SET values, matching the UPDATE text. For
        // example, SET A = ? WHERE ID = ? binds [a, id].
        params.addAll(q.getParamValues());
        return this;
    }

    private DbUpdater use(DbQuery q, boolean key) {
        query = q.getQuery();
        getKey = key;
        // Clearing drops any values bound earlier, so bindParam calls must come after setQuery.
        params.clear();
        params.addAll(q.getColumnValues());
        return this;
    }

    public DbUpdater bindParam(Object value) {
        params.add(value);
        return this;
    }

    public DbUpdater bindParam(List<?> values) {
        params.addAll(values);
        return this;
    }

    public DbUpdater addQuery(String table, Map<?, ?> cols) {
        batch.add(new DbQuery(table).build(cols));
        return this;
    }

    public void execute() {
        run();
    }

    public void execute(OnUpdate.OnExecuteOK ok) {
        // Zero rows still counts as success; only the -1 from an SQL error gives false.
        ok.done(run() >= 0);
    }

    public void execute(OnUpdate.OnExecuteID id) {
        getKey = true;
        run();
        id.done(lastId);
    }

    public int executeRow() {
        // The -1 error mark becomes 0 here, the same value as when no row matched.
        return Math.max(run(), 0);
    }

    public long executeAndGetId() {
        getKey = true;
        run();
        return lastId;
    }

    long lastId = 0;

    /**
     * Returns the update count, or -1 on error.
     */
    private int run() {
        // Reset before every run, so a failed or key-less run reports 0 rather than an earlier id.
        lastId = 0;
        try (Connection conn = new Kanexon().db();
                PreparedStatement st = getKey
                        ? conn.prepareStatement(query, Statement.RETURN_GENERATED_KEYS)
                        : conn.prepareStatement(query)) {
            bind(st, params);
            int rows = st.executeUpdate();
            if (getKey) {
                try (ResultSet keys = st.getGeneratedKeys()) {
                    // Only the first generated key is read; if the driver returns none, lastId
                    // stays 0.
                    if (keys.next()) {
                        lastId = keys.getLong(1);
                    }
                }
            }
            return rows;
        } catch (SQLException ex) {
            System.out.println("DbUpdater: " + ex.getMessage() + " [" + query + "]");
            return -1;
        }
    }

    /**
     * Runs every queued INSERT in one transaction and reports the rows written (0 when rolled back).
     */
    public void executeAll(OnUpdate.OnExecuteAll done) {
        int total = 0;
        try (Connection conn = new Kanexon().db()) {
            // With autocommit off, all queued INSERTs form one unit, and any failure undoes the
            // earlier ones too.
            conn.setAutoCommit(false);
            try {
                for (DbQuery q : batch) {
                    try (PreparedStatement st = conn.prepareStatement(q.getQuery())) {
                        bind(st, q.getColumnValues());
                        total += st.executeUpdate();
                    }
                }
                conn.commit();
            } catch (SQLException ex) {
                conn.rollback();
                total = 0;
                System.out.println("DbUpdater.executeAll: " + ex.getMessage());
            }
        } catch (SQLException ex) {
            System.out.println("DbUpdater.executeAll: " + ex.getMessage());
        }
        // The batch is emptied whether it committed or failed, so the same object can queue a new
        // batch.
        batch.clear();
        done.done(total);
    }

    static void bind(PreparedStatement st, List<?> values) throws SQLException {
        for (int i = 0; i < values.size(); i++) {
            st.setObject(i + 1, values.get(i));
        }
    }
}
