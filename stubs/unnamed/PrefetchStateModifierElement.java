// Stand-in for Compose foundation's TraversablePrefetchStateModifierElement (a lazy layout's prefetch state on its modifier) under the name the code uses.
package unnamed;

public final class PrefetchStateModifierElement extends UiModifier {
    public final LazyLayoutPrefetchState prefetchState;

    public PrefetchStateModifierElement(LazyLayoutPrefetchState prefetchState) {
        super(java.util.Collections.emptyList());
        this.prefetchState = prefetchState;
    }
}
