// Stand-in for protobuf-javalite's GeneratedMessageLite (the members the builders Builder and MessageBuilder call): a message is mutable while a builder fills it and frozen once built; dynamicMethod numbers its MethodToInvoke as an unboxed enum (ordinal + 1: 4 new mutable instance, 5 new builder, 6 default instance).
package unnamed;

public abstract class GeneratedMessageLite {
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;
    public static final int GET_DEFAULT_INSTANCE = 6;

    private boolean mutable = true;

    /** Each message class answers its MethodToInvoke: a new mutable instance, a new builder, its default instance. */
    public abstract Object dynamicMethod(int method);

    public boolean isMutable() {
        return mutable;
    }

    public void markImmutable() {
        mutable = false;
    }

    /** makeImmutable: the schema has frozen the fields; the message is marked frozen. */
    public void makeImmutable() {
        markImmutable();
    }

    public GeneratedMessageLite newMutableInstance() {
        return (GeneratedMessageLite) dynamicMethod(NEW_MUTABLE_INSTANCE);
    }

    /** Whether every required field is set (the schema's check; lite messages here have none unset). */
    public static boolean isInitialized(GeneratedMessageLite message, boolean shouldMemoize) {
        return Protobuf.INSTANCE.schemaFor(message.getClass()).isInitialized(message);
    }
}
