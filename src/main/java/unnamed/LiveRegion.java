/*
 * Two-state value type: the constructor turns any non-zero int into assertive and 0 into polite.
 * Equality, the hash (1 or 0) and the Polite or Assertive text all follow that one flag.
 */
package unnamed;

public final class LiveRegion {
    public final boolean assertive;

    public LiveRegion(int assertive) {
        this.assertive = assertive != 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LiveRegion) {
            boolean other = ((LiveRegion) obj).assertive;
            return this.assertive == other;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.assertive ? 1 : 0);
    }

    @Override
    public final String toString() {
        return !this.assertive ? "Polite" : this.assertive ? "Assertive" : "Unknown";
    }
}
