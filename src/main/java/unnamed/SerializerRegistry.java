/*
 * Holds one static LazyValue, created once at class initialization from a RouteSerializerProvider
 * constructed with byte 13.
 */
package unnamed;

public abstract class SerializerRegistry {
    public static final LazyValue serializer;

    static {
        RouteSerializerProvider factory = new RouteSerializerProvider((byte) 13);
        serializer = new LazyValue(factory, (byte) 0);
    }
}
