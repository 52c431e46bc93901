package unnamed;

public final class SerializerHolder {

    /**
     * Always returns the shared AlarmSerializer.INSTANCE and keeps no state.
     */
    public final Serializer serializer() {
        Serializer serializer = AlarmSerializer.INSTANCE;
        return serializer;
    }
}
