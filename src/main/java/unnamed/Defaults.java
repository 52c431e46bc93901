/*
 * Holds a zero default and initializes SharedRegistry when the class loads.
 */
package unnamed;

public abstract class Defaults {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        SharedRegistry.instance.initialize();
    }
}
