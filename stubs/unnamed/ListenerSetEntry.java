// Stand-in for a Media3 listener-set entry under the name the code uses: a is its holder, whose N is the value forwarded.
package unnamed;

public class ListenerSetEntry {
    public Holder a;

    public static class Holder {
        public Object N;
    }
}
