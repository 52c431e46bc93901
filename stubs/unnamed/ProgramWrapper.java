// Stand-in for androidx.sqlite's FrameworkSQLiteProgram: binds arguments on the platform SQLiteProgram.
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class ProgramWrapper {
    public final SQLiteProgram delegate;

    public ProgramWrapper(SQLiteProgram delegate) {
        this.delegate = delegate;
    }
}
