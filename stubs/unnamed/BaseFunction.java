// Stand-in for kotlin.Function, the marker of every function type.
package unnamed;

public interface BaseFunction extends kotlin.Function<Object> {
}
