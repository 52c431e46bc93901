// Stand-in for WorkManager's androidx.work.impl.WorkDatabase (Room database of work specs).
package androidx.work.impl;

public abstract class WorkDatabase {
}
