// Stand-in for the unidentified launch a commit event of MultiCaseLambda case 18.
package unnamed;

public class LaunchCommitEvent extends ScreenEvent {
}
