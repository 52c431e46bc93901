// Stand-in for Compose foundation's ColumnScope (R8 name ww0): ColumnContentScope implements it.
package unnamed;

public interface ww0 {
}
