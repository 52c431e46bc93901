// Stand-in for Compose ui's Alignment.Vertical type: Alignment implements it.
package unnamed;

public interface AlignmentVertical {
}
