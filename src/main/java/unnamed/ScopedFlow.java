/*
 * Wraps another Flow: collecting goes through a ScopedCollector built around the given collector,
 * and the context reported is the delegate's own.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScopedFlow implements Flow {

    public final Flow delegate;

    public ScopedFlow(Flow delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object collect(Function2<Object, Object, Object> collector, Continuation continuation) {
        // Each collect call builds its own ScopedCollector, so two collections never share a
        // wrapper.
        ScopedCollector scopedCollector = new ScopedCollector(collector, null, (byte) 1);
        return this.delegate.collect(scopedCollector, continuation);
    }

    @Override
    public final Suspender getContext() {
        return this.delegate.getContext();
    }
}
