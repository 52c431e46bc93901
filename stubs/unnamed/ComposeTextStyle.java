// Stand-in for Compose ui's TextStyle type: TextStyleSpec implements it.
package unnamed;

public interface ComposeTextStyle {
}
