/*
 * A composite key that pairs a KeyData with a KeyKind. Two keys are equal when their first fields
 * are equal by value and their second fields are the same reference.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PairKey {
    public final KeyData first;
    public final KeyKind second;

    public PairKey(KeyData first, KeyKind second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses an exact class check rather than instanceof, so only another PairKey can be equal.
        if (obj == null || PairKey.class != obj.getClass()) {
            return false;
        }
        PairKey pairKey = (PairKey) obj;
        if (Intrinsics.areEqual(this.first, pairKey.first)) {
            return this.second == pairKey.second;
        }
        return false;
    }

    public final int hashCode() {
        // Both fields must be non-null here. equals tolerates a null first, but this method calls
        // hashCode on each field directly.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }
}
