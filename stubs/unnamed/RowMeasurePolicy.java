// Stand-in for Compose foundation's RowMeasurePolicy type: RowPolicy implements it.
package unnamed;

public interface RowMeasurePolicy {
}
