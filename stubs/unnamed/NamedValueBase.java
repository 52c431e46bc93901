// Stand-in for the unidentified base of NamedValue: a named constant with a small ordinal.
package unnamed;

public abstract class NamedValueBase {
    public final String name;
    public final byte value;

    public NamedValueBase(String name, byte value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name;
    }
}
