// Stand-in for Media3's Player.Listener under the name the code uses.
package unnamed;

public interface PlayerListener {
    void f(Object event);

    void h(nw event);

    void A(k61 event);

    void p(yl3 event);

    void n(ImmutableList events);
}
