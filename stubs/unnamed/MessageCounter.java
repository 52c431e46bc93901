// Stand-in for a Media3 component that counts the messages it handles (under its lock X) under the name the code uses.
package unnamed;

public abstract class MessageCounter {
    public final Object X = new Object();
    public int Z;

    public abstract void g(PlayerMessage message);
}
