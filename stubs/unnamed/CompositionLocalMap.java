// Stand-in for Compose runtime's CompositionLocalMap type: LocalsMap implements it.
package unnamed;

public interface CompositionLocalMap {
}
