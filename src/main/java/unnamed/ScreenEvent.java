package unnamed;

/**
 * An event of the special alarm settings screen, sent to its view model's onEvent (TaggedFunction
 * kind 19, MultiCaseLambda kind 18); the events that set one field of the alarm draft carry the
 * value (FieldValueA..E, applied by StateCopier).
 */
public abstract class ScreenEvent {
    protected ScreenEvent() {
    }
}
