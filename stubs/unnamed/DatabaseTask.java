// Stand-in for a WorkManager task run against its WorkDatabase under the name the code uses.
package unnamed;

import androidx.work.impl.WorkDatabase;

public interface DatabaseTask {
    Object run(WorkDatabase database);
}
