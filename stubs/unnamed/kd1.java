// Stand-in for kotlin's KotlinNothingValueException throw (after a call that returns Nothing) under its R8 name (kd1.c).
package unnamed;

public final class kd1 {
    private kd1() {
    }

    /** Reached only if a Nothing-returning call came back. */
    public static void c() {
        throw new kotlin.KotlinNothingValueException();
    }
}
