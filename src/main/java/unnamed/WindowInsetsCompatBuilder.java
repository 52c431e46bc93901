/*
 * Builds WindowInsetsCompat on top of a platform WindowInsets.Builder. Each setter converts compat
 * insets to platform insets and hands them to the platform builder. build applies the per-type
 * insets, creates the compat object, then copies the overridden insets, override state and flags
 * into its impl.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatBuilder extends InsetsBuilderBase {

  public final WindowInsets.Builder platformBuilder;

  public WindowInsetsCompatBuilder() {
    platformBuilder = InsetsBuilderApi.createBuilder();
  }

  public WindowInsetsCompatBuilder(WindowInsetsCompat insets) {
    super(insets);
    WindowInsets platformInsets = insets.toPlatform();
    // When the given insets have no platform form, it starts from an empty platform builder.
    platformBuilder = platformInsets != null ? InsetsBuilderApi.createBuilderFrom(platformInsets) : InsetsBuilderApi.createBuilder();
  }

  @Override
  public WindowInsetsCompat build() {
    // Runs before the platform builder is built, so whatever it applies ends up in the built
    // insets.
    applyInsetTypes();
    WindowInsetsCompat windowInsetsCompat = WindowInsetsCompat.toCompat(platformBuilder.build(), null);
    Insets[] overridden = this.insetsByType;
    InsetsImpl impl = windowInsetsCompat.impl;
    // The per-type inset array from the base class becomes the impl's overridden insets.
    impl.setOverriddenInsets(overridden);
    // Root insets are cleared on the newly built object.
    impl.setRootInsets(null);
    impl.applyOverrideState(overrideState);
    impl.applyOverrideFlags(overrideFlags);
    return windowInsetsCompat;
  }

  @Override
  public void setSystemGestureInsets(Insets systemGestures) {
    InsetsBuilderApi.applySystemGestureInsets(platformBuilder, systemGestures.toPlatformInsets());
  }

  @Override
  public void setTappableElementInsets(Insets tappableElement) {
    InsetsBuilderApi.applyTappableElementInsets(platformBuilder, tappableElement.toPlatformInsets());
  }

  @Override
  public void setMandatorySystemGestureInsets(Insets mandatorySystemGestures) {
    InsetsBuilderApi.applyMandatorySystemGestureInsets(platformBuilder, mandatorySystemGestures.toPlatformInsets());
  }

  @Override
  public void setStableInsets(Insets stableInsets) {
    InsetsBuilderApi.applyStableInsets(platformBuilder, stableInsets.toPlatformInsets());
  }

  @Override
  public void setSystemWindowInsets(Insets systemInsets) {
    InsetsBuilderApi.applySystemWindowInsets(platformBuilder, systemInsets.toPlatformInsets());
  }
}
