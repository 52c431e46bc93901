// Stand-in for kotlin's Ref.LongRef holding a packed Compose Offset (a drag handle's accumulated position) under the name the code uses.
package unnamed;

public final class OffsetHolder {
    public long value;
}
