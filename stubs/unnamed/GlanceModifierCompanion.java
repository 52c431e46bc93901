// Stand-in for androidx.glance.GlanceModifier's companion under the name the code uses: a is the empty modifier.
package unnamed;

public final class GlanceModifierCompanion implements GlanceModifier {
    /** GlanceModifier (the companion): the modifier that changes nothing. */
    public static final GlanceModifier a = new GlanceModifierCompanion();

    private GlanceModifierCompanion() {
    }
}
