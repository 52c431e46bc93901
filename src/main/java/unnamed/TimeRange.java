package unnamed;

/** One slider range of the emergency task: the slider runs from start to end. */
public final class TimeRange {
    public final int start;
    public final int end;

    public TimeRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeRange && ((TimeRange) other).start == start && ((TimeRange) other).end == end;
    }

    @Override
    public int hashCode() {
        return start * 31 + end;
    }

    @Override
    public String toString() {
        return "TimeRange(start=" + start + ", end=" + end + ")";
    }
}
