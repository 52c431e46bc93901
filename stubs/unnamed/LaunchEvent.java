// Stand-in for the unidentified launch event of MultiCaseLambda case 18.
package unnamed;

public class LaunchEvent extends ScreenEvent {
}
