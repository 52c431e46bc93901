// Stand-in for the app theme's spacing tokens (read through a composition local) under the name the code uses.
package unnamed;

/** The spacing tokens object; its values are inlined at the call sites, which only read the local. */
public final class Spacing implements SpacingTokens {
    public Spacing() {
    }
}
