// Stand-in for Compose ui's Alignment (R8 name bg): aligns a size inside a space, packed as (x << 32 | y).
package unnamed;

public interface bg {
    long a(long size, long space, c23 layoutDirection);
}
