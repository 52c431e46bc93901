// Stand-in for access to ZXing core's package-private members (com.google.zxing.oned, GlobalHistogramBinarizer), through which BarcodeScanner, ExtensionDecoder and MergedState hand on to the real code.
package unnamed;

import com.google.zxing.NotFoundException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Looks up classes of com.google.zxing.oned, declared methods and no-argument constructors by
 * reflection, forcing access; lookup failures become IllegalStateException, and invoke passes a
 * callee's NotFoundException or unchecked throwable on unwrapped, wrapping any other.
 */
final class ZxingInternals {
    private ZxingInternals() {
    }

    static Class<?> type(String name) {
        try {
            return Class.forName("com.google.zxing.oned." + name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static Method method(Class<?> owner, String name, Class<?>... params) {
        try {
            Method m = owner.getDeclaredMethod(name, params);
            m.setAccessible(true);
            return m;
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object newInstance(Class<?> owner) {
        try {
            Constructor<?> c = owner.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object invoke(Method m, Object target, Object... args) throws NotFoundException {
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw rethrow(e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Unwraps a reflective call's failure: NotFoundException and unchecked exceptions pass through as they are. */
    static NotFoundException rethrow(InvocationTargetException e) {
        Throwable cause = e.getCause();
        if (cause instanceof NotFoundException) {
            return (NotFoundException) cause;
        }
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        throw new IllegalStateException(cause);
    }
}
