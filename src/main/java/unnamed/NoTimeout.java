/*
 * Is a Timeout whose d and g return this unchanged and whose f does nothing.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoTimeout extends Timeout {
    @Override
    public final Timeout d(long j) {
        return this;
    }

    @Override
    public final void f() {
    }

    @Override
    public final Timeout g(long j) {
        TimeUnit.MILLISECONDS.getClass();
        return this;
    }
}
