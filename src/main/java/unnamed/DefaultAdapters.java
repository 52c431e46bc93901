/*
 * Builds a fixed set of shared adapters and codecs once, in the static initializer. Each of the
 * seven numbered adapters wraps the b field of one source type with flag byte 1. STRING_ADAPTER
 * wraps zd5.a's e() result with flag byte 0. Each of the six codecs is read from the b field of a
 * type's c field.
 */
package unnamed;

import java.util.Objects;

public abstract class DefaultAdapters {
    public static final fu FIRST_ADAPTER;
    public static final fu SECOND_ADAPTER;
    public static final fu THIRD_ADAPTER;
    public static final fu FOURTH_ADAPTER;
    public static final fu FIFTH_ADAPTER;
    public static final fu SIXTH_ADAPTER;
    public static final fu SEVENTH_ADAPTER;
    public static final wd4 FIRST_CODEC;
    public static final wd4 SECOND_CODEC;
    public static final wd4 THIRD_CODEC;
    public static final wd4 FOURTH_CODEC;
    public static final wd4 FIFTH_CODEC;
    public static final wd4 SIXTH_CODEC;
    public static final fu STRING_ADAPTER;

    static {
        vv2 first = vv2.a;
        // requireNonNull makes a null b field fail class initialization, so no adapter field is
        // left null.
        FIRST_ADAPTER = new fu(Objects.requireNonNull(vv2.b), (byte) 1);

        x03 second = zd5.a;
        SECOND_ADAPTER = new fu(Objects.requireNonNull(zd5.b), (byte) 1);

        i70 third = i70.a;
        THIRD_ADAPTER = new fu(Objects.requireNonNull(i70.b), (byte) 1);

        sd3 fourth = sd3.a;
        FOURTH_ADAPTER = new fu(Objects.requireNonNull(sd3.b), (byte) 1);

        c32 fifth = c32.a;
        FIFTH_ADAPTER = new fu(Objects.requireNonNull(c32.b), (byte) 1);

        um1 sixth = um1.a;
        SIXTH_ADAPTER = new fu(Objects.requireNonNull(um1.b), (byte) 1);

        sp0 seventh = sp0.a;
        SEVENTH_ADAPTER = new fu(Objects.requireNonNull(sp0.b), (byte) 1);

        FIRST_CODEC = e70.c.b;
        SECOND_CODEC = xo0.c.b;
        THIRD_CODEC = nm1.c.b;
        FOURTH_CODEC = w22.c.b;
        FIFTH_CODEC = yu2.c.b;
        SIXTH_CODEC = fd3.c.b;
        KotlinClasses.getOrCreateKotlinClass(String.class);

        // second holds zd5.a, so this adapter comes from zd5.a.e() rather than zd5.b, unlike
        // SECOND_ADAPTER, and it uses flag byte 0.
        STRING_ADAPTER = new fu(Objects.requireNonNull(second.e()), (byte) 0);
    }
}
