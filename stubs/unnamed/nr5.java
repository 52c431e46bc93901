// Stand-in for an unidentified library pending handle as R8 named it (nr5): b() cancels it.
package unnamed;

public class nr5 {
    public boolean cancelled;

    public void b() {
        cancelled = true;
    }
}
