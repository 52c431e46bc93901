// Stand-in for an (unidentified) library constant written into a Compose MutableState as R8 named it (yh4.a).
package unnamed;

public final class yh4 {
    public static final yh4 a = new yh4();

    private yh4() {
    }
}
