// Stand-in for an unidentified library lookup entry as R8 named it (s9): c says whether it is enabled.
package unnamed;

public class s9 {
    public final boolean c;

    public s9(boolean enabled) {
        this.c = enabled;
    }
}
