/*
 * Holds an immutable task state: an IntRange, target, current and remaining-match counts, and a
 * completion flag. It has value-based equals, hashCode and toString, and a copy helper driven by
 * bit flags.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class EmergencyTaskConfig {
    public final IntRange valueRange;
    public final int targetValue;
    public final int currentValue;
    public final int remainingMatches;
    public final boolean isCompleted;

    public EmergencyTaskConfig(IntRange valueRange, int targetValue, int currentValue, int remainingMatches, boolean isCompleted) {
        // A null range throws NullPointerException here, before any field is set.
        valueRange.getClass();
        this.valueRange = valueRange;
        this.targetValue = targetValue;
        this.currentValue = currentValue;
        this.remainingMatches = remainingMatches;
        this.isCompleted = isCompleted;
    }

    // A set bit in flags keeps the source's value; an unset completion bit marks the copy as completed.
    public static EmergencyTaskConfig copy(EmergencyTaskConfig source, int targetValue, int currentValue, int remainingMatches, int flags) {
        // The range always comes from source; copy has no way to change it.
        IntRange valueRange = source.valueRange;
        // For example, flags 14 (2|4|8) keeps all three counts from source and, because bit 16 is
        // unset, sets isCompleted to true. Flags 30 returns a copy equal to source. Bit 1 is never
        // read.
        int newTargetValue = (flags & 2) != 0 ? source.targetValue : targetValue;
        int newCurrentValue = (flags & 4) != 0 ? source.currentValue : currentValue;
        int newRemainingMatches = (flags & 8) != 0 ? source.remainingMatches : remainingMatches;
        boolean newIsCompleted = (flags & 16) != 0 ? source.isCompleted : true;
        source.getClass();
        valueRange.getClass();
        return new EmergencyTaskConfig(valueRange, newTargetValue, newCurrentValue, newRemainingMatches, newIsCompleted);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise all five fields must match, with the
        // ranges compared by Intrinsics.areEqual.
        if (this != obj) {
            if (obj instanceof EmergencyTaskConfig) {
                EmergencyTaskConfig other = (EmergencyTaskConfig) obj;
                if (Intrinsics.areEqual(this.valueRange, other.valueRange) && this.targetValue == other.targetValue && this.currentValue == other.currentValue && this.remainingMatches == other.remainingMatches && this.isCompleted == other.isCompleted) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the range hash times 31. HashUtils.combine then folds in each count with 31,
        // and the boolean hash is added last, so equal objects hash alike.
        int hash = valueRange.hashCode() * 31;
        int h1 = HashUtils.combine(targetValue, hash, 31);
        int h2 = HashUtils.combine(currentValue, h1, 31);
        int h3 = HashUtils.combine(remainingMatches, h2, 31);
        return Boolean.hashCode(isCompleted) + h3;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EmergencyTaskConfig(valueRange=");
        builder.append(valueRange);
        builder.append(", targetValue=");
        builder.append(targetValue);
        builder.append(", currentValue=");
        // HashUtils.appendFields gets currentValue, the remaining-matches label and value, and the
        // completion label in that order; appendBoolean adds the flag and the closing ")".
        HashUtils.appendFields(builder, currentValue, ", remainingMatches=", remainingMatches, ", isCompleted=");
        return DataClassHelpers.appendBoolean(builder, isCompleted, ")");
    }
}
