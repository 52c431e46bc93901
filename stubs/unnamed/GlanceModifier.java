// Stand-in for androidx.glance.GlanceModifier (a Glance node's modifier chain) under the name the code uses.
package unnamed;

public interface GlanceModifier {
}
