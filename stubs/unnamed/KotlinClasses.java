// Stand-in for kotlin's Reflection.getOrCreateKotlinClass under the name the code uses (KotlinClasses.getOrCreateKotlinClass).
package unnamed;

public final class KotlinClasses {
    private KotlinClasses() {
    }

    public static Object getOrCreateKotlinClass(Class<?> type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
