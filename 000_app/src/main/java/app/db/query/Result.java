package app.db.query;

import app.db.schema.Column;

import java.lang.reflect.Method;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps the rows of a result set to models: each public one-argument method carrying @Column gets
 * the value of the column of that name, read by the argument's type. Columns that the result lacks,
 * SQL NULLs and values that do not convert leave the model's default.
 */
public class Result<T> {

    Class<T> type;
    ResultSet rs;
    ArrayList<T> list = new ArrayList<>();

    public Result(Class<T> type) {
        this.type = type;
    }

    public Result(Class<T> type, ResultSet rs) {
        this.type = type;
        this.rs = rs;
    }

    public Result<T> setResult(ResultSet rs) {
        this.rs = rs;
        return this;
    }

    /**
     * Reads every remaining row; the result set stays open.
     */
    public Result<T> build() {
        list = new ArrayList<>();
        try {
            ResultSetMetaData meta = rs.getMetaData();
            Map<String, Integer> labels = new HashMap<>();
            for (int i = 1; i <= meta.getColumnCount(); i++) {
                labels.put(meta.getColumnLabel(i).toUpperCase(), i);
            }
            Map<Method, Integer> setters = new HashMap<>();
            for (Method m : type.getMethods()) {
                Column c = m.getAnnotation(Column.class);
                if (c != null && m.getParameterCount() == 1 && labels.containsKey(c.name().toUpperCase())) {
                    setters.put(m, labels.get(c.name().toUpperCase()));
                }
            }
            while (rs.next()) {
                T model = type.getDeclaredConstructor().newInstance();
                for (Map.Entry<Method, Integer> e : setters.entrySet()) {
                    set(model, e.getKey(), e.getValue());
                }
                list.add(model);
            }
        } catch (SQLException | ReflectiveOperationException ex) {
            System.out.println("Result: " + ex);
        }
        return this;
    }

    private void set(T model, Method m, int col) {
        try {
            Class<?> p = m.getParameterTypes()[0];
            Object value;
            if (p == long.class || p == Long.class) {
                value = rs.getLong(col);
            } else if (p == int.class || p == Integer.class) {
                value = rs.getInt(col);
            } else if (p == double.class || p == Double.class) {
                value = rs.getDouble(col);
            } else if (p == String.class) {
                value = rs.getString(col);
            } else {
                value = rs.getObject(col);
            }
            if (!rs.wasNull()) {
                m.invoke(model, value);
            }
        } catch (SQLException | ReflectiveOperationException | IllegalArgumentException ex) {
            // A value of another kind (e.g. text into a number) keeps the default.
        }
    }

    /**
     * The first row, or a new model when there is none.
     */
    public T getModel() {
        if (!list.isEmpty()) {
            return list.get(0);
        }
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public ArrayList<T> getList() {
        return list;
    }
}
