// Stand-in for Compose foundation's ColumnScope under the name the theme settings screen uses: ColumnContentScope implements it.
package unnamed;

public interface ColumnContent {
}
