/*
 * Keeps a frozen default message and a working instance that builder edits go into, with
 * copy-on-write between them. copyOnWrite swaps a frozen working instance for a fresh mutable copy
 * merged from it, and buildPartial freezes the working instance in place and returns that same
 * object. Because of this, edits made after buildPartial have to call copyOnWrite first, or they
 * would change an object that has already been handed out. build adds an initialization check on
 * top of buildPartial.
 */
package unnamed;

public abstract class Builder implements Cloneable {
    public final GeneratedMessageLite defaultInstance;
    public GeneratedMessageLite instance;

    /**
     * The default instance must already be frozen, since every new working instance is created
     * from it.
     */
    public Builder(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;

        if (defaultInstance.isMutable()) {
            Errors.fail("Default instance must be immutable.");
            throw null;
        } else {
            this.instance = defaultInstance.newMutableInstance();
        }
    }

    /**
     * Trims the list back to startIndex and then throws. The index in the message is computed
     * before trimming: for size 5 and startIndex 3 it says index 2, and then the elements at
     * indices 4 and 3 are removed.
     */
    public static void resetListAndThrow(ProtobufArrayList list, int startIndex) {
        String errorMessage = "Element at index " + (list.size - startIndex) + " is null.";

        for (int i = list.size - 1; i >= startIndex; --i) {
            list.remove(i);
        }

        throw new NullPointerException(errorMessage);
    }

    /**
     * Throws UninitializedMessageException whenever isInitialized rejects the frozen result.
     */
    public final GeneratedMessageLite build() {
        GeneratedMessageLite result = this.buildPartial();

        if (GeneratedMessageLite.isInitialized(result, true)) {
            return result;
        } else {
            throw new UninitializedMessageException();
        }
    }

    /**
     * Makes the instance immutable through its schema and marks it, then returns it without
     * copying. A second call sees an immutable instance and returns it unchanged.
     */
    public final GeneratedMessageLite buildPartial() {
        boolean mutable = this.instance.isMutable();
        GeneratedMessageLite current = this.instance;

        if (!mutable) {
            return current;
        } else {
            Protobuf.INSTANCE.schemaFor(current.getClass()).makeImmutable(current);
            current.markImmutable();
            return this.instance;
        }
    }

    /**
     * Does nothing while the instance is still mutable. Otherwise it merges the frozen instance
     * into a new mutable one from the default, so the frozen object stays untouched.
     */
    public final void copyOnWrite() {
        boolean mutable = this.instance.isMutable();
        if (!mutable) {
            GeneratedMessageLite newInstance = this.defaultInstance.newMutableInstance();
            GeneratedMessageLite oldInstance = this.instance;
            Protobuf.INSTANCE.schemaFor(newInstance.getClass()).mergeFrom(newInstance, oldInstance);
            this.instance = newInstance;
        }
    }

    @Override
    public final Object clone() {
        // The new builder shares this builder's frozen instance. Because buildPartial also freezes
        // this builder's own instance, both builders copy on their next write and never change
        // each other's state.
        Builder builder = (Builder) this.defaultInstance.dynamicMethod(5);
        builder.instance = this.buildPartial();
        return builder;
    }
}
