// Stand-in for androidx.room's SQLiteStatementUtil under the name the code uses.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SqliteStatementUtil {
    private SqliteStatementUtil() {
    }

    /** getColumnIndexOrThrow: the index of the named result column, also when quoted in backticks. */
    public static int getColumnIndex(SqliteStatement statement, String name) {
        int count = statement.getColumnCount();
        List<String> names = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            String column = statement.getColumnName(i);
            if (column.equals(name) || column.equals("`" + name + "`")) {
                return i;
            }
            names.add(column);
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: " + names);
    }
}
