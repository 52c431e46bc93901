/*
 * Turns orientation readings in degrees into rotation values 0 to 3 and stores the current one in
 * a shared RotationProvider. Its listeners are notified only when the value changes.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

public final class OrientationListener extends OrientationEventListener {
    public final RotationProvider state;

    public OrientationListener(RotationProvider state, Context context) {
        super(context);
        this.state = state;
    }

    // Maps degrees to a rotation index; once a rotation is known, narrower bands keep it from flickering.
    @Override
    public final void onOrientationChanged(int rotation) {
        RotationProvider provider = this.state;

        int rotation2;

        // -1 is OrientationEventListener's unknown-orientation value, reported for example when
        // the device lies flat. It is ignored.
        if (rotation != -1) {
            // No rotation yet, so four 90-degree bands apply: 0-44 gives 0, 45-134 gives 3,
            // 135-224 gives 2, 225-314 gives 1, and 315-359 wraps to 0.
            if (provider.rotation == -1) {
                if (0 <= rotation && rotation < 45) {
                    rotation2 = 0;
                } else {
                    if (45 <= rotation && rotation < 135) {
                        rotation2 = 3;
                    } else {
                        if (135 <= rotation && rotation < 225) {
                            rotation2 = 2;
                        } else {
                            int inRange = 225 <= rotation && rotation < 315 ? 1 : 0;

                            rotation2 = inRange != 0 ? 1 : 0;
                        }
                    }
                }
            } else if (0 <= rotation && rotation < 40) {
                rotation2 = 0;
            } else {
                if (320 > rotation || rotation >= 360) {
                    if (50 <= rotation && rotation < 130) {
                        rotation2 = 3;
                    } else {
                        if (140 <= rotation && rotation < 220) {
                            rotation2 = 2;
                        } else {
                            if (230 <= rotation && rotation < 310) {
                                rotation2 = 1;
                            } else {
                                rotation2 = this.state.rotation;
                            }
                        }
                    }
                } else {
                    rotation2 = 0;
                }
            }

            provider = this.state;
            if (provider.rotation != rotation2) {
                provider.rotation = rotation2;

                Iterable snapshot;
                // The listener values are copied under the lock. The callbacks then run on that
                // copy after the lock is released.
                synchronized (provider.lock) {
                    snapshot = CollectionUtils.toList((Iterable) provider.listeners.values());
                }

                for (RotationListener listener : (Iterable<RotationListener>) snapshot) {
                    listener.onRotationChanged(rotation2);
                }
            }
        }
    }
}
