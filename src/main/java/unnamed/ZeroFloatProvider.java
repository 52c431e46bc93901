/*
 * FloatSupplier whose get always returns 0f.
 */
package unnamed;

public final class ZeroFloatProvider implements FloatSupplier {

    @Override
    public final float get() {
        float unused = ScrollDefaults.value;
        return 0f;
    }
}
