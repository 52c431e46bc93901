// Stand-in for androidx.sqlite's SQLiteConnection under the name the code uses: hands on to an android SQLiteDatabase.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseConnection {
    public final SQLiteDatabase database;
    /** Set when a statement that changes data ran on this connection, so the runner can tell observers. */
    boolean wrote;

    public DatabaseConnection(SQLiteDatabase database) {
        this.database = database;
    }

    /** SQLiteConnection.prepare: a statement over sql, bound and stepped by the caller. */
    public SqliteStatement query(String sql) {
        return new SqliteStatement(this, sql);
    }

    /** SQLite.execSQL(connection, sql): prepares, steps once and closes. */
    public void execSQL(String sql) {
        SqliteStatement statement = query(sql);
        try {
            statement.moveToNext();
        } finally {
            statement.close();
        }
    }
}
