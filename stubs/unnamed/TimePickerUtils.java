// Stand-in for kotlin.jvm.internal.Intrinsics (and runBlocking) under the name the code uses.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TimePickerUtils {
    private TimePickerUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean i(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** kotlin contentEquals for long arrays: same length and elements (both null counts as equal). */
    public static boolean i(long[] first, long[] second) {
        return java.util.Arrays.equals(first, second);
    }

    public static int compareLong(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Compose ui's Color.toArgb on a packed colour (the same packing as android.graphics.Color's colour longs). */
    public static int colorForAlarm(long color) {
        return android.graphics.Color.toArgb(color);
    }

    /** kotlinx.coroutines.runBlocking(context, block). */
    public static Object runBlocking(kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function2 block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
    }

    /** currentValueOf(local) of a modifier node: the value provided where the node was composed, else the local's default. */
    public static Object currentValueOf(AttachableNode node, LocalKey local) {
        return node.locals.containsKey(local) ? node.locals.get(local) : local.defaultValue;
    }
}
