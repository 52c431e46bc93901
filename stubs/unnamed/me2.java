// Stand-in for androidx.glance.GlanceModifier's companion as R8 named it: a is the empty modifier.
package unnamed;

public final class me2 implements oe2 {
    /** GlanceModifier (the companion): the modifier that changes nothing. */
    public static final oe2 a = new me2();

    private me2() {
    }
}
