// Stand-in for androidx.glance.Emittable (a node of a Glance widget tree) as R8 named it: a() = copy(), b() = modifier, c(m) = set modifier.
package unnamed;

public interface ft1 {
    ft1 a();

    oe2 b();

    void c(oe2 modifier);
}
