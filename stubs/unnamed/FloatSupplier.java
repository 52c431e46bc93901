// Stand-in for Compose's float-producing functional interface (a `() -> Float` fun interface; exact library type unidentified) that ZeroFloatProvider implements.
package unnamed;

public interface FloatSupplier {
    /** The current value. */
    float get();
}
