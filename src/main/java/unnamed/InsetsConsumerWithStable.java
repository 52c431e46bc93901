/*
 * Insets consumer over a platform WindowInsets that caches stable insets. getStableInsets builds
 * them from the platform's four stable inset values on first call and returns the cached value
 * after that. setStableInsets replaces the cache, and the copying constructor carries over the
 * previous consumer's cache. The consume methods wrap the platform's result in a new
 * WindowInsetsCompat.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsConsumerWithStable extends InsetsConsumer {
    /**
     * Null until getStableInsets first computes a value or setStableInsets stores one.
     */
    public Insets stableInsets;

    public InsetsConsumerWithStable(WindowInsetsCompat source, WindowInsets insets) {
        super(source, insets);
        this.stableInsets = null;
    }

    public InsetsConsumerWithStable(WindowInsetsCompat source,
                                    InsetsConsumerWithStable previousConsumer) {
        super(source, previousConsumer);
        this.stableInsets = null;
        // Carries the earlier consumer's cached value over, so the new consumer can skip
        // recomputing. A null value stays null and is computed on first use.
        this.stableInsets = previousConsumer.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.insets.isConsumed();
    }

    @Override
    public final Insets getStableInsets() {
        if (this.stableInsets == null) {
            // Built once, in left, top, right, bottom order, from the platform's stable inset
            // getters.
            this.stableInsets = Insets.of(this.insets.getStableInsetLeft(),
                    this.insets.getStableInsetTop(),
                    this.insets.getStableInsetRight(),
                    this.insets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.toCompat(this.insets.consumeSystemWindowInsets(), null);
    }

    @Override
    public WindowInsetsCompat consumeStableInsets() {
        return WindowInsetsCompat.toCompat(this.insets.consumeStableInsets(), null);
    }

    @Override
    public void setStableInsets(Insets stableInsets) {
        this.stableInsets = stableInsets;
    }
}
