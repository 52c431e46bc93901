// Stand-in for Compose ui's Canvas under the name the code uses: m = save, k = restore.
package unnamed;

public class DrawCanvas {
    public int saveCount;

    public void m() {
        saveCount++;
    }

    public void k() {
        saveCount--;
    }
}
