// Stand-in for Compose runtime's mutableStateOf under its R8 name (gz1.x).
package unnamed;

public final class gz1 {
    private gz1() {
    }

    /** mutableStateOf(value). */
    public static MutableState x(Object value) {
        return new MutableState(value);
    }
}
