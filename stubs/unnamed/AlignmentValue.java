// Stand-in for Compose ui's Alignment: aligns a size inside a space, packed as (x << 32 | y).
package unnamed;

public interface AlignmentValue {
    long a(long size, long space, LayoutDirectionValue layoutDirection);
}
