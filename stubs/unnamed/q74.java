// Stand-in for Compose runtime's CompositionLocalMap type (R8 name q74): LocalsMap implements it.
package unnamed;

public interface q74 {
}
