// Stand-in for kotlin's Ref.BooleanRef under the name the code uses.
package unnamed;

public class BooleanHolder {
    public boolean value;
}
