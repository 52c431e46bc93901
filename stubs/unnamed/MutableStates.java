// Stand-in for Compose runtime's mutableStateOf under the name the code uses (MutableStates.x).
package unnamed;

public final class MutableStates {
    private MutableStates() {
    }

    /** mutableStateOf(value). */
    public static MutableState x(Object value) {
        return new MutableState(value);
    }
}
