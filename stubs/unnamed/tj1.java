// Stand-in for Coil's Dimension.Undefined (R8 name tj1); G is its single instance.
package unnamed;

public final class tj1 extends cx2 {
    public static final tj1 G = new tj1();

    private tj1() {
    }

    @Override
    public String toString() {
        return "Undefined";
    }
}
