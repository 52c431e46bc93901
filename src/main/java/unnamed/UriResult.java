package unnamed;

/** What the Pro link resolved to (MultiCaseLambda case 28): ProUri to open, or FailedUri. */
public interface UriResult {
}
