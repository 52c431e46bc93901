package unnamed;

public final class SerializerAccessor {
    /**
     * Always returns the same shared LongArrayValueSerializer instance.
     */
    public final KSerializer serializer() {
        return LongArrayValueSerializer.INSTANCE;
    }
}
