// Stand-in for kotlin.ResultKt (throwOnFailure) under the name the code uses.
package unnamed;

public final class ResultChecks {
    private ResultChecks() {
    }

    /** Rethrows the failure a resumed continuation was handed, as kotlin's Result.throwOnFailure does. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
