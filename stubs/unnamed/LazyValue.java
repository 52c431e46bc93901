// Stand-in for kotlin.Lazy (and its SynchronizedLazyImpl constructor) under the name the code uses: a kotlin.Lazy that hands on to kotlin's own lazy.
package unnamed;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** A value computed by its initializer on first use and kept. */
public final class LazyValue implements Lazy<Object>, Serializable {
    private final Lazy<Object> delegate;

    /** lazy(initializer): synchronized, the initializer runs at most once. */
    public LazyValue(Function0 initializer) {
        this(LazyKt.lazy(initializer));
    }

    /**
     * The lazy implementation chosen by kind: 0 is lazy(LazyThreadSafetyMode.PUBLICATION) (what the
     * serialization plugin's cached serializers use: the initializer may run more than once when
     * threads race, and the first value stored wins); any other kind is the synchronized lazy.
     */
    public LazyValue(Function0 initializer, byte kind) {
        this(LazyKt.lazy(kind == 0 ? LazyThreadSafetyMode.PUBLICATION : LazyThreadSafetyMode.SYNCHRONIZED, initializer));
    }

    @SuppressWarnings("unchecked")
    LazyValue(Lazy delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
