// Stand-in for a Media3 message receiver as R8 named it.
package unnamed;

public abstract class oa6 {
    public abstract void e(tp2 message);
}
