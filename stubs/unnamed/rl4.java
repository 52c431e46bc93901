// Stand-in for kotlin's Reflection.getOrCreateKotlinClass under its R8 name (rl4.a).
package unnamed;

public final class rl4 {
    private rl4() {
    }

    public static Object a(Class<?> type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
