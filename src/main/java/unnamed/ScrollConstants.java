/*
 * Scroll physics values: the platform scroll friction, a deceleration rate, and that rate minus
 * one, all fixed at class load.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollConstants {

    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final double decelerationRate;
    public static final double decelerationRateMinusOne;

    static {
        decelerationRate = 2.3582018154259448;
        decelerationRateMinusOne = 2.3582018154259448 - 1.0;
    }
}
