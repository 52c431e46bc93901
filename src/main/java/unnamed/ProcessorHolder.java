/*
 * Stores eleven collaborators given at construction and implements rq2 by forwarding to the
 * source. handle is the same object as source, so a(), b() and c() all reach that one instance.
 * attach raises a counter on it, adds the callback to its vector and then calls its e().
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProcessorHolder implements rq2 {
    public final xe1 source;

    public final hw5 scope;

    public final p11 sink;

    public final sv4 strategy;

    public final p61 policy;

    public final jl4 clock;

    public final ll4 cache;

    public final dp5 dispatcher;

    public final zl5 listener;

    public final a76 options;

    public final am5 observer;

    public final xe1 handle;

    public ProcessorHolder(xe1 source, hw5 scope, p11 sink, sv4 strategy, p61 policy, jl4 clock, ll4 cache, dp5 dispatcher, zl5 listener, a76 options, am5 observer) {
        this.source = source;
        this.scope = scope;
        this.sink = sink;
        this.strategy = strategy;
        this.policy = policy;
        this.clock = clock;
        this.cache = cache;
        this.dispatcher = dispatcher;

        this.listener = listener;
        this.options = options;
        this.observer = observer;
        this.handle = this.source;
    }

    @Override
    public final int a() {
        return source.a();
    }

    @Override
    public final long b(long l1) {
        return handle.b(l1);
    }

    @Override
    public final long c(long l1) {
        return handle.c(l1);
    }

    public final void attach(Function1<Object, Object> callback) {
        xe1 target = this.handle;
        // The counter goes up before the callback is added and before e() runs, so e() already
        // sees the new count.
        target.b += 1;

        ((MutableVector) target.e).b(callback);
        target.e();
    }
}
