package unnamed;

/** What a clickable entry shows beside its text (ContentLambda kind 0): an icon drawable, or 0 for none. */
public final class ContentData {
    public final int icon;

    public ContentData(int icon) {
        this.icon = icon;
    }
}
