// Stand-in for androidx.glance.Emittable (a node of a Glance widget tree) under the name the code uses: a() = copy(), b() = modifier, c(m) = set modifier.
package unnamed;

public interface Emittable {
    Emittable a();

    GlanceModifier b();

    void c(GlanceModifier modifier);
}
