// Stand-in for the typed key of a key/value pair (Glance ActionParameters.Key or DataStore Preferences.Key).
package unnamed;

public class Key {
    public final String name;

    public Key(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Key && name.equals(((Key) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
