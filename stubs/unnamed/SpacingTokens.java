// Stand-in for the app theme's spacing tokens type: Spacing implements it.
package unnamed;

public interface SpacingTokens {
}
