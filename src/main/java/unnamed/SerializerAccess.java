package unnamed;

public final class SerializerAccess {
    /**
     * Always returns the same CompanionSerializer instance.
     */
    public final Codec serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
