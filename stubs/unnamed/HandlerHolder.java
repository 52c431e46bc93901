// Stand-in for a holder of a two-argument handler (kind 17 sets it) under the name the code uses.
package unnamed;

public final class HandlerHolder {
    public TwoArgHandler handler;
}
