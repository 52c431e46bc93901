/*
 * Two-argument function that, when called with a composer and an integer, calls
 * UiComponents.render with the arguments captured at construction and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Invoker implements Function2<Object, Object, Object> {
  public final Function0<Object> factory;
  public final MediaItem mediaItem;
  public final boolean uri;
  public final ClockSource clock;
  public final LoadPolicy loadControl;
  public final Bounds renderersFactory;
  public final BandwidthMeterSource bandwidthMeter;
  public final int changed;
  public final short defaults;

  public Invoker(
      Function0<Object> factory,
      MediaItem mediaItem,
      boolean uri,
      ClockSource clock,
      LoadPolicy loadControl,
      Bounds renderersFactory,
      BandwidthMeterSource bandwidthMeter,
      int changed,
      int defaults) {

    this.factory = factory;
    this.mediaItem = mediaItem;
    this.uri = uri;
    this.clock = clock;
    this.loadControl = loadControl;
    this.renderersFactory = renderersFactory;
    this.bandwidthMeter = bandwidthMeter;
    this.changed = changed;
    // Narrowed to short, so only the low 16 bits of the defaults survive.
    this.defaults = (short) defaults;
  }

  @Override
  public final Object invoke(Object composer, Object changedArg) {
    Composer composerHandle = (Composer) composer;

    ((Integer) changedArg).getClass();

    // Bit 1 is ORed into the stored flags before they pass through updateChangedFlags.
    UiComponents.render(
        this.factory,
        this.mediaItem,
        this.uri,
        this.clock,
        this.loadControl,
        this.renderersFactory,
        this.bandwidthMeter,
        composerHandle,
        ComposeHelpers.updateChangedFlags(1 | this.changed),
        this.defaults);

    return Unit.INSTANCE;
  }
}
