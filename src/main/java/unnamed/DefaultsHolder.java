/*
 * Exposes the shared DefaultSet.INSTANCE as an interface constant, which is implicitly public,
 * static and final.
 */
package unnamed;

public interface DefaultsHolder {
    DefaultSet defaults = DefaultSet.INSTANCE;
}
