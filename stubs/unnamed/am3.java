// Stand-in for a Media3 component that counts the messages it handles (under its lock X) as R8 named it.
package unnamed;

public abstract class am3 {
    public final Object X = new Object();
    public int Z;

    public abstract void g(zp2 message);
}
