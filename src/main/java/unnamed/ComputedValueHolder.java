/*
 * Holds a one-argument function and produces its value on demand. compute passes the scope to the
 * function's measure method on every call, with no caching. Equality and hashing go through the
 * function object itself, so two holders match only when their functions are equal.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ComputedValueHolder implements ValueHolder {
    public final Function1<Object, Object> computeFn;

    public ComputedValueHolder(Function1<Object, Object> computeFn) {
        this.computeFn = computeFn;
    }

    @Override
    public Object compute(ComputeScope scope) {
        return computeFn.measure(scope);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ComputedValueHolder) && Intrinsics.areEqual(this.computeFn, ((ComputedValueHolder) obj).computeFn);
    }

    public int hashCode() {
        return this.computeFn.hashCode();
    }

    public String toString() {
        return "ComputedValueHolder(compute=" + this.computeFn + ')';
    }
}
