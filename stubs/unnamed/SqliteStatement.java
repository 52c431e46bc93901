// Stand-in for androidx.sqlite's SQLiteStatement under the name the code uses: a prepared statement over an android SQLiteDatabase.
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.Locale;

/**
 * A statement that returns rows (SELECT, PRAGMA, WITH) runs as a query on its first step or column
 * look-up; any other statement runs once on its first step, through SQLiteStatementWrapper. Arguments
 * are bound by 1-based index before that, as in androidx.sqlite.
 */
public final class SqliteStatement implements AutoCloseable {
    private final DatabaseConnection connection;
    private final String sql;
    private final boolean returnsRows;
    private final ArrayList<Object> arguments = new ArrayList<>();
    private android.database.Cursor rows;
    private boolean executed;

    SqliteStatement(DatabaseConnection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
        String head = sql.trim();
        int space = head.indexOf(' ');
        String verb = (space < 0 ? head : head.substring(0, space)).toUpperCase(Locale.ROOT);
        this.returnsRows = verb.equals("SELECT") || verb.equals("PRAGMA") || verb.equals("WITH");
    }

    private void put(int index, Object value) {
        if (executed || rows != null) {
            throw new IllegalStateException("Arguments are bound before the statement is stepped");
        }
        while (arguments.size() < index) {
            arguments.add(null);
        }
        arguments.set(index - 1, value);
    }

    public void bindLong(int index, long value) {
        put(index, value);
    }

    public void bindDouble(int index, double value) {
        put(index, value);
    }

    public void bindString(int index, String value) {
        put(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        put(index, value);
    }

    public void bindNull(int index) {
        put(index, null);
    }

    private void bindTo(ProgramWrapper program) {
        for (int i = 0; i < arguments.size(); i++) {
            Object value = arguments.get(i);
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof Long) {
                program.bindLong(i + 1, (Long) value);
            } else if (value instanceof Double) {
                program.bindDouble(i + 1, (Double) value);
            } else if (value instanceof byte[]) {
                program.bindBlob(i + 1, (byte[]) value);
            } else {
                program.bindString(i + 1, (String) value);
            }
        }
    }

    private android.database.Cursor rows() {
        if (!returnsRows) {
            throw new IllegalStateException("Statement returns no rows: " + sql);
        }
        if (rows == null) {
            SQLiteDatabase database = connection.database;
            // As androidx.sqlite's framework driver does: the factory binds the typed arguments to
            // the compiled query before the cursor reads it.
            rows = database.rawQueryWithFactory((db, driver, editTable, query) -> {
                bindTo(new ProgramWrapper(query));
                return new SQLiteCursor(driver, editTable, query);
            }, sql, new String[0], null);
        }
        return rows;
    }

    /** SQLiteStatement.step: the next row, or for a statement without rows its single run. */
    public boolean moveToNext() {
        if (returnsRows) {
            return rows().moveToNext();
        }
        if (!executed) {
            executed = true;
            SQLiteStatementWrapper statement = new SQLiteStatementWrapper(connection.database.compileStatement(sql));
            try {
                bindTo(statement);
                statement.execute();
                connection.wrote = true;
            } finally {
                statement.close();
            }
        }
        return false;
    }

    public int getColumnCount() {
        return rows().getColumnCount();
    }

    public String getColumnName(int index) {
        return rows().getColumnName(index);
    }

    public long getLong(int index) {
        return rows().getLong(index);
    }

    public double getDouble(int index) {
        return rows().getDouble(index);
    }

    public String getString(int index) {
        return rows().getString(index);
    }

    public byte[] getBlob(int index) {
        return rows().getBlob(index);
    }

    public boolean isNull(int index) {
        return rows().isNull(index);
    }

    @Override
    public void close() {
        if (rows != null) {
            rows.close();
        }
    }
}
