// Stand-in for Compose foundation's RowMeasurePolicy type (R8 name bs4): RowPolicy implements it.
package unnamed;

public interface bs4 {
}
