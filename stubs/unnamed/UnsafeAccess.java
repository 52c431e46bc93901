// Stand-in for the JVM's sun.misc.Unsafe instance as the code reaches it (UnsafeAccess.UNSAFE), used for the lock-free task queue's field access.
package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

public final class UnsafeAccess {
    /** The JVM's Unsafe, read once from its private theUnsafe field. */
    public static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeAccess() {
    }
}
