package unnamed;

import androidx.work.impl.WorkDatabase;

/**   Just a holder of a {@link WorkDatabase} instance.  */
public final class WorkDatabaseHolder {
    /**
     * Stored as given. The constructor does not check for null.
     */
    public final WorkDatabase database;

    public WorkDatabaseHolder(WorkDatabase database) {
        this.database = database;
    }
}
