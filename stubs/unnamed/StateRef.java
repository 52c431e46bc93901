// Stand-in for Compose runtime's State (a value read through getValue) under the name the code uses.
package unnamed;

public interface StateRef {
    Object getValue();
}
