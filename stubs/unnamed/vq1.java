// Stand-in for Compose runtime's CompositionLocal type (R8 name vq1): LocalKey implements it.
package unnamed;

public interface vq1 {
}
