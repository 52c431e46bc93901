package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * d and g return this instance unchanged and f does nothing, whatever argument is passed.
 */
public final class ImmediateScheduler extends jt5 {
    @Override
    public final jt5 d(long j) {
        return this;
    }

    @Override
    public final void f() {
    }

    @Override
    public final jt5 g(long j) {
        TimeUnit.MILLISECONDS.getClass();
        return this;
    }
}
