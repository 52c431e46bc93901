/*
 * Spatializer listener that runs the same action when spatialization is enabled or disabled and
 * when its availability changes, ignoring the new state values.
 */
package unnamed;

import android.media.Spatializer;

public final class SpatializerStateListener implements Spatializer.OnSpatializerStateChangedListener {

  public final Runnable action;

  public SpatializerStateListener(Runnable action) {
    this.action = action;
  }

  @Override
  public void onSpatializerEnabledChanged(Spatializer spatializer, boolean b) {
    action.run();
  }

  @Override
  public void onSpatializerAvailableChanged(Spatializer spatializer, boolean b) {
    action.run();
  }
}
