package unnamed;

/**
 * Adds no members; it only tags a BaseFunction type.
 */
public interface MarkerFunction extends BaseFunction {
}
