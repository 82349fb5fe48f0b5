package app.db.query;

import data.Kanexon;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs one SELECT synchronously on a fresh connection and hands the unread result to a callback,
 * then closes everything. On an SQL error the callback is not called.
 */
public class DbLoader {

    String query;
    List<Object> params = new ArrayList<>();

    public DbLoader setQuery(String query) {
        this.query = query;
        return this;
    }

    /**
     * Binds to the next placeholder.
     */
    public DbLoader bindParam(Object value) {
        params.add(value);
        return this;
    }

    /**
     * Binds to the 1-based placeholder index.
     */
    public DbLoader bindParam(int index, Object value) {
        while (params.size() < index) {
            params.add(null);
        }
        params.set(index - 1, value);
        return this;
    }

    public void load(OnLoad onLoad) {
        try (Connection conn = new Kanexon().db(); PreparedStatement st = conn.prepareStatement(query)) {
            DbUpdater.bind(st, params);
            try (ResultSet rs = st.executeQuery()) {
                onLoad.result(rs);
            }
        } catch (SQLException ex) {
            System.out.println("DbLoader: " + ex.getMessage() + " [" + query + "]");
        }
    }

    /**
     * The first column of the first row, 0 when there is none.
     */
    public int getCount() {
        return getIntValue(1);
    }

    public int getIntValue(int column) {
        return (int) getLongValue(column);
    }

    public long getLongValue(int column) {
        long[] value = {0};
        load(rs -> {
            try {
                if (rs.next()) {
                    value[0] = rs.getLong(column);
                }
            } catch (SQLException ex) {
                System.out.println("DbLoader: " + ex.getMessage());
            }
        });
        return value[0];
    }
}
