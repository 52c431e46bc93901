// Stand-in for Compose foundation's ColumnScope under the name the emergency settings screen uses: ColumnContentScope implements it.
package unnamed;

public interface SliderScope {
}
