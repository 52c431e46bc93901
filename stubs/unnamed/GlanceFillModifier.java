// Stand-in for Glance's fillMaxSize modifier on a GlanceModifier under the name the code uses.
package unnamed;

public final class GlanceFillModifier {
    public final GlanceEmptyModifier modifier;

    public GlanceFillModifier(GlanceEmptyModifier modifier) {
        this.modifier = modifier;
    }
}
