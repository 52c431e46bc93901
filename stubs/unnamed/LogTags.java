// Stand-in for WorkManager's log tags under the name the code uses.
package unnamed;

public final class LogTags {
    private LogTags() {
    }

    public static final String NETWORK_CONSTRAINT = "WM-NetworkRequestConstraintController";
}
