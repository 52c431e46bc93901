package unnamed;

/** The Pro link could not be had: the caller's onFailed runs. */
public final class FailedUri implements UriResult {
    public static final FailedUri INSTANCE = new FailedUri();

    private FailedUri() {
    }
}
