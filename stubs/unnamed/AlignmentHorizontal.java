// Stand-in for Compose ui's Alignment.Horizontal type: Alignment implements it.
package unnamed;

public interface AlignmentHorizontal {
}
