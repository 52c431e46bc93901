/*
 * Passes a name and a byte value straight to NamedValueBase.
 */
package unnamed;

public final class NamedValue extends NamedValueBase {
    public NamedValue(String name, byte value) {
        super(name, value);
    }
}
