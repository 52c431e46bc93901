// Stand-in for Compose foundation's FlowRowScope under the name the theme settings screen uses.
package unnamed;

public interface RowContent {
}
