// Stand-in for Compose ui's TextStyle type (R8 name wp5): TextStyleSpec implements it.
package unnamed;

public interface wp5 {
}
