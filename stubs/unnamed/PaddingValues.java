// Stand-in for Compose foundation's PaddingValues interface: ContentPadding implements it.
package unnamed;

public interface PaddingValues {
}
