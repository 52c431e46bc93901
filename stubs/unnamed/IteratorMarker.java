// Stand-in for kotlin.jvm.internal.markers.KMappedMarker.
package unnamed;

public interface IteratorMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
