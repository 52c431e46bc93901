// Stand-in for Glance's default TextStyle under the name the code uses.
package unnamed;

public final class GlanceTextStyles {
    public static final TextStyleSpec DEFAULT = new TextStyleSpec(14.0F, false);

    private GlanceTextStyles() {
    }
}
