/*
 * Color provider holding two packed color longs, one for day and one for night, with equality,
 * hashing and a readable form over both.
 */
package unnamed;

public final class DayNightColorProvider implements ColorProvider {
    public final long day;
    public final long night;

    public DayNightColorProvider(long day, long night) {
        this.day = day;
        this.night = night;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DayNightColorProvider)) {
            return false;
        }
        DayNightColorProvider otherProvider = (DayNightColorProvider) other;
        // Compares each field through ULongValues.equal; toString below renders each through
        // ColorStrings.format.
        return ULongValues.equal(this.day, otherProvider.day) && ULongValues.equal(this.night, otherProvider.night);
    }

    @Override
    public final int hashCode() {
        return (Long.hashCode(this.day) * 31) + Long.hashCode(this.night);
    }

    @Override
    public final String toString() {
        return "DayNightColorProvider(day=" + ColorStrings.format(this.day) + ", night=" + ColorStrings.format(this.night) + ')';
    }
}
