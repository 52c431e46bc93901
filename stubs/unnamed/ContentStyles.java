// Stand-in for the widget's two Glance content styles (no alarm / with an alarm: their text colour) under the name the code uses.
package unnamed;

public final class ContentStyles {
    public static final ContentStyles noAlarm = new ContentStyles(0xFF808080);
    public static final ContentStyles withAlarm = new ContentStyles(0xFF202020);

    public final int textColor;

    private ContentStyles(int textColor) {
        this.textColor = textColor;
    }
}
