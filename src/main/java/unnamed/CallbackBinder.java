package unnamed;

public interface CallbackBinder {

    void bind(as0 type, fb2 argument);

    void unbind(as0 type, fb2 argument);

    /**
     * Unlike the other methods, this takes an x03 rather than an fb2.
     */
    void replace(as0 oldType, as0 newType, x03 newArgument);

    void observe(as0 type, fb2 argument);

    /**
     * Wraps {@code argument} in a function and passes it to {@link #observe(as0, fb2)}.
     */
    default void attach(as0 type, x03 argument) {
        observe(type, new vt3(argument, (byte) 19));
    }
}
