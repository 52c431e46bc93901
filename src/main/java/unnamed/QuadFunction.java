package unnamed;

/**
 * A four-argument callback; its arguments and result are untyped, so callers cast.
 */
public interface QuadFunction extends BaseFunction {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
