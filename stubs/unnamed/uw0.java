// Stand-in for Compose foundation's ColumnMeasurePolicy type (R8 name uw0): ColumnPolicy implements it.
package unnamed;

public interface uw0 {
}
