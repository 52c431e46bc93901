// Stand-in for Compose foundation's ColumnMeasurePolicy type: ColumnPolicy implements it.
package unnamed;

public interface ColumnMeasurePolicy {
}
