package unnamed;

public abstract class SerializerRegistry {
    public static final SerializerHolder serializer;

    static {
        // Built once at class initialization and shared through the static field.
        ValueFactory factory = new ValueFactory((byte) 13);
        serializer = new SerializerHolder(factory, (byte) 0);
    }
}
