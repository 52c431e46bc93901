// Stand-in for androidx.glance.GlanceModifier (a Glance node's modifier chain) as R8 named it.
package unnamed;

public interface oe2 {
}
