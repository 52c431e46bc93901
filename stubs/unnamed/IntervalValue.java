// Stand-in for the payload of a Compose lazy-layout IntervalList interval (LazyLayoutIntervalContent.Interval).
package unnamed;

public interface IntervalValue {
}
