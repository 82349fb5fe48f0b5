package app.db.query;

import java.util.ArrayList;

/**
 * A DbLoader whose rows are mapped to models by Result.
 */
public class DbObject<T> {

    Class<T> type;
    DbLoader loader = new DbLoader();

    public DbObject(Class<T> type) {
        this.type = type;
    }

    public DbObject<T> setQuery(String query) {
        loader.setQuery(query);
        return this;
    }

    public DbObject<T> bindParam(Object value) {
        loader.bindParam(value);
        return this;
    }

    /**
     * The first row, or a new model when there is none.
     */
    public T get() {
        return load().getModel();
    }

    public ArrayList<T> getAll() {
        return load().getList();
    }

    private Result<T> load() {
        Result<T> result = new Result<>(type);
        loader.load(rs -> result.setResult(rs).build());
        return result;
    }
}
