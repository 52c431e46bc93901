package unnamed;

/**
 * Holds one SourceItem, stored as given.
 */
public final class SourceWrapper implements Holder {
    public final SourceItem source;

    public SourceWrapper(SourceItem source) {
        this.source = source;
    }
}
