// Stand-in for kotlin.ResultKt (throwOnFailure, createFailure) under the name the code uses.
package unnamed;

public final class ResultChecks {
    private ResultChecks() {
    }

    /** Rethrows the failure a resumed continuation was handed, as kotlin's Result.throwOnFailure does. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The raw form of a failed kotlin Result (what a continuation is resumed with when its call failed). */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
