// Stand-in for Compose ui's Canvas under its R8 name (gm0): m = save, k = restore.
package unnamed;

public class gm0 {
    public int saveCount;

    public void m() {
        saveCount++;
    }

    public void k() {
        saveCount--;
    }
}
