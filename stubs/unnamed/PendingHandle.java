// Stand-in for an unidentified library pending handle under the name the code uses: b() cancels it.
package unnamed;

public class PendingHandle {
    public boolean cancelled;

    public void b() {
        cancelled = true;
    }
}
