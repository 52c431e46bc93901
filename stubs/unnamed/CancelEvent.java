// Stand-in for the unidentified cancel event of MultiCaseLambda case 18.
package unnamed;

public class CancelEvent extends ScreenEvent {
}
