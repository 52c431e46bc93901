// Stand-in for Compose ui's lookahead-capable measure scope under the name the code uses.
package unnamed;

public class LookaheadScopeImpl implements LayoutDirectionProvider {
    public boolean lookingAhead;

    @Override
    public boolean isLookahead() {
        return lookingAhead;
    }
}
