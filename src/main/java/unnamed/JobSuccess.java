package unnamed;

/** The job finished with value. */
public final class JobSuccess implements JobResult {
    public final Object value;

    public JobSuccess(Object value) {
        this.value = value;
    }
}
