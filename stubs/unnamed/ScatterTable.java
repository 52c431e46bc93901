// Stand-in for androidx.collection's ScatterSet (elements and metadata words) under the name the code uses.
package unnamed;

public class ScatterTable {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[0];
}
