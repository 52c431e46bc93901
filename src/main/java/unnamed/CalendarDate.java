/*
 * Represents one calendar day as year, month and day-of-month, together with its UTC instant in
 * milliseconds. Ordering uses only the milliseconds, while equality and hashing use all four
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarDate implements Comparable<CalendarDate> {
    public final int year;
    public final int month;
    public final int dayOfMonth;
    public final long utcTimeMillis;

    public CalendarDate(int year, int month, int dayOfMonth, long utcTimeMillis) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.utcTimeMillis = utcTimeMillis;
    }

    @Override
    public final int compareTo(CalendarDate other) {
        return Intrinsics.compare(this.utcTimeMillis, other.utcTimeMillis);
    }

    /**
     * Checks year, month, day and millis in that order and returns at the first mismatch.
     */
    @Override
    public final boolean equals(Object _other) {
        if (this == _other) {
            return true;
        } else {
            if (!(_other instanceof CalendarDate)) {
                return false;
            } else {
                CalendarDate other = (CalendarDate)_other;
                if (this.year != other.year) {
                    return false;
                } else if (this.month != other.month) {
                    return false;
                } else if (this.dayOfMonth != other.dayOfMonth) {
                    return false;
                } else {
                    return this.utcTimeMillis == other.utcTimeMillis;
                }
            }
        }
    }

    /**
     * Starts from the year's hash times 31, folds in month and day, and adds the millis hash last.
     */
    @Override
    public final int hashCode() {
        int yearHash = Integer.hashCode(this.year) * 31;
        int monthHash = DataClassHashing.hashInt(this.month, yearHash, 31);
        int dayHash = DataClassHashing.hashInt(this.dayOfMonth, monthHash, 31);
        return Long.hashCode(this.utcTimeMillis) + dayHash;
    }

    @Override
    public final String toString() {
        return DataClassHashing.startBuilder(this.year, this.month, "CalendarDate(year=", ", month=", ", dayOfMonth=").append(this.dayOfMonth).append(", utcTimeMillis=")
                .append(this.utcTimeMillis).append(")").toString();
    }
}
