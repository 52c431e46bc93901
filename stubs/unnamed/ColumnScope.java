// Stand-in for Compose foundation's ColumnScope: ColumnContentScope implements it.
package unnamed;

public interface ColumnScope {
}
