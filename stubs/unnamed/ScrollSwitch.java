// Stand-in for Glance's GlanceModifier (the empty modifier, DEFAULT) under the name the code uses.
package unnamed;

public final class ScrollSwitch {
    public static final ScrollSwitch DEFAULT = new ScrollSwitch();

    private ScrollSwitch() {
    }
}
