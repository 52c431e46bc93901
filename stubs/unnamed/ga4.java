// Stand-in for Media3's Player.Listener as R8 named it.
package unnamed;

public interface ga4 {
    void f(Object event);

    void h(nw event);

    void A(k61 event);

    void p(yl3 event);

    void n(ul4 events);
}
