// Stand-in for Glance's ActionParameters.Key (a named parameter key) under the name the code uses.
package unnamed;

public class ParameterKey extends Key {
    public ParameterKey(String name) {
        super(name);
    }
}
