// Stand-in for androidx.sqlite's FrameworkSQLiteProgram: binds arguments on the platform SQLiteProgram.
package unnamed;

import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

/**
 * Unlike androidx.sqlite's FrameworkSQLiteProgram, this stub has no clearBindings.
 */
public class ProgramWrapper {
    public final SQLiteProgram delegate;

    public ProgramWrapper(SQLiteProgram delegate) {
        this.delegate = delegate;
    }

    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        delegate.bindDouble(index, value);
    }

    public void bindString(int index, String value) {
        delegate.bindString(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }

    public void close() {
        delegate.close();
    }

    /** FrameworkSQLiteStatement.execute, for a program that is a compiled statement. */
    public void execute() {
        ((SQLiteStatement) delegate).execute();
    }
}
