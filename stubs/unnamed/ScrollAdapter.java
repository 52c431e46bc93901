// Stand-in for Glance's fillMaxSize modifier on a GlanceModifier under the name the code uses.
package unnamed;

public final class ScrollAdapter {
    public final ScrollSwitch modifier;

    public ScrollAdapter(ScrollSwitch modifier) {
        this.modifier = modifier;
    }
}
