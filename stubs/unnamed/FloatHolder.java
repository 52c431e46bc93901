// Stand-in for kotlin's Ref.FloatRef under the name the code uses.
package unnamed;

public class FloatHolder {
    public float value;
}
