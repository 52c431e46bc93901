// Stand-in for kotlin's KotlinNothingValueException throw (after a call that returns Nothing) under the name the code uses (NothingValue.throwNothingReturned).
package unnamed;

public final class NothingValue {
    private NothingValue() {
    }

    /** Reached only if a Nothing-returning call came back. */
    public static void throwNothingReturned() {
        throw new kotlin.KotlinNothingValueException();
    }
}
