// Stand-in for Compose runtime's MutableScatterSet (slots with their control bytes) under the name the code uses.
package unnamed;

public class Group {
    public Object[] slots = new Object[0];
    public long[] control = new long[0];
}
