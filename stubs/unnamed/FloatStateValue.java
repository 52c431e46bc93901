// Stand-in for Compose runtime's FloatState (a float read through floatValue) under the name the code uses.
package unnamed;

public interface FloatStateValue {
    float floatValue();
}
