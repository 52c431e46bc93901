// Stand-in for Compose foundation's lazy layout measure policy (LazyLayoutMeasureScope.(Constraints) -> MeasureResult) under the name the code uses.
package unnamed;

public interface LazyMeasurePolicy {
}
