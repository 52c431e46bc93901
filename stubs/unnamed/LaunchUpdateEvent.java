// Stand-in for the unidentified launch an update event of MultiCaseLambda case 18.
package unnamed;

public class LaunchUpdateEvent extends ScreenEvent {
}
