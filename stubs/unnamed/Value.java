// Stand-in for the value ActionDispatcher kind 16 hands back unchanged (its library is not identified).
package unnamed;

public interface Value {
}
