package unnamed;

/** The job failed with error. */
public final class JobError implements JobResult {
    public final Throwable error;

    public JobError(Throwable error) {
        this.error = error;
    }
}
