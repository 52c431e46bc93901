package unnamed;

import kotlin.jvm.functions.Function1;

public interface CallbackBinder {

    void bind(as0 type, Function1<Object, Object> argument);

    void unbind(as0 type, Function1<Object, Object> argument);

    /**
     * Unlike the other methods, this takes an x03 rather than a Function1.
     */
    void replace(as0 oldType, as0 newType, x03 newArgument);

    void observe(as0 type, Function1<Object, Object> argument);

    /**
     * Wraps {@code argument} in a function and passes it to {@link #observe(as0, Function1)}.
     */
    default void attach(as0 type, x03 argument) {
        observe(type, new vt3(argument, (byte) 19));
    }
}
