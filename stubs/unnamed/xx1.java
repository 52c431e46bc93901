// Stand-in for a Media3 listener-set entry as R8 named it: a is its holder, whose N is the value forwarded.
package unnamed;

public class xx1 {
    public Holder a;

    public static class Holder {
        public Object N;
    }
}
