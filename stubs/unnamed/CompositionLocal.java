// Stand-in for Compose runtime's CompositionLocal type: LocalKey implements it.
package unnamed;

public interface CompositionLocal {
}
