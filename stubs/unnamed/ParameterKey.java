// Stand-in for Glance's ActionParameters.Key (a named parameter key) under the name the code uses.
package unnamed;

public class ParameterKey {
    public final String name;

    public ParameterKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParameterKey && name.equals(((ParameterKey) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
