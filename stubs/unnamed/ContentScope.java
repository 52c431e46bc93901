// Stand-in for Compose animation's AnimatedVisibilityScope under the name the code uses.
package unnamed;

public final class ContentScope {
}
