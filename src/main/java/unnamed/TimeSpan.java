/*
 * Immutable span holding a start and an end as longs, plus an inclusive flag.
 */
package unnamed;

public final class TimeSpan {
  public final long start;
  public final boolean inclusive;
  public final long end;

  public TimeSpan(
      final long start,
      final long end,
      final boolean inclusive
  ) {
    this.start = start;
    this.end = end;
    this.inclusive = inclusive;
  }

}
