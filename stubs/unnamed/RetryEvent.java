// Stand-in for the unidentified retry event of MultiCaseLambda case 18.
package unnamed;

public class RetryEvent extends ScreenEvent {
}
