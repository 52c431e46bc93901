// Stand-in for the unidentified event type MultiCaseLambda case 18 routes (cancel, retry, launch, update, commit).
package unnamed;

public interface ScreenEvent {
}
