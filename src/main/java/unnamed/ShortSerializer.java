/*
 * Serializes Short values. Writing passes the value as a short to encoder.B, reading returns
 * decoder.y(), and e() returns a shared descriptor named kotlin.Short.
 */
package unnamed;

public final class ShortSerializer implements x03 {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final be4 descriptor = new be4("kotlin.Short", yd4.l);

    @Override
    public final void a(ComposableLambdaFactory encoder, Object value) {
        // Any Number is accepted and narrowed to short, so 70000 becomes 4464.
        encoder.B(((Number) value).shortValue());
    }

    @Override
    public final Object b(yc1 decoder) {
        return decoder.y();
    }

    @Override
    public final k05 e() {
        return descriptor;
    }
}
