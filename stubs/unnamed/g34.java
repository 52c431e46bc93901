// Stand-in for Compose foundation's PaddingValues interface (R8 name g34): ContentPadding implements it.
package unnamed;

public interface g34 {
}
