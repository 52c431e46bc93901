// Stand-in for Compose runtime's MutableState<Boolean>.value setter as the compiler outlined it under its R8 name (zg3.b).
package unnamed;

public final class zg3 {
    private zg3() {
    }

    /** state.value = value. */
    public static void b(cr3 state, boolean value) {
        state.setValue(value);
    }
}
