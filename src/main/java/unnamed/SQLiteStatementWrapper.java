/*
 * Compiled statement backed by a SQLiteStatement. The superclass receives the same statement, and
 * the typed field keeps direct access to it.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

/** {@link CompiledStatement} backed by a {@link SQLiteStatement}. */
public final class SQLiteStatementWrapper extends ProgramWrapper implements CompiledStatement {
    public final SQLiteStatement statement;

    public SQLiteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }
}
