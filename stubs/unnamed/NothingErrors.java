// Stand-in for kotlin.KotlinNothingValueException (a call typed Nothing that returned) under the name the code uses.
package unnamed;

public final class NothingErrors {
    private NothingErrors() {
    }

    public static void throwNothingValue() {
        throw new kotlin.KotlinNothingValueException();
    }
}
