package app.db.query;

import java.sql.ResultSet;

/**
 * Receives the unread result of a DbLoader query; the loader closes it afterwards.
 */
@FunctionalInterface
public interface OnLoad {

    void result(ResultSet rs);
}
