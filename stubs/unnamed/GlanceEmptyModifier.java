// Stand-in for Glance's GlanceModifier (the empty modifier, DEFAULT) under the name the code uses.
package unnamed;

public final class GlanceEmptyModifier {
    public static final GlanceEmptyModifier DEFAULT = new GlanceEmptyModifier();

    private GlanceEmptyModifier() {
    }
}
