/*
 * Contract for producing a value from a screen density and an offsets object.
 */
package unnamed;

public interface ScopedProducer extends Function2Lambda {
    Object produce(ScreenDensity density, Object offsets);
}
