/*
 * Video graph factory that, on initialize, loads another factory by reflection, builds it with its
 * own frame processor factory and initializes it.
 */
package unnamed;

public final class VideoGraphFactoryLoader implements VideoGraphFactory {
  public final FrameProcessorFactory factory = new FrameProcessorFactory();

  @Override
  public final void initialize() {
    VideoGraphFactory delegate;
    try {
      // the factory class is looked up by name at run time
      Class<?> cls =
          Class.forName(
              "androidx.media3.effect.SingleInputVideoGraph$Factory");
      delegate =
          (VideoGraphFactory) cls.getConstructor(FrameProcessorFactory.class).newInstance(factory);

    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
    // The delegate is not kept, so each call builds and initializes a new one.
    delegate.initialize();
  }

}
