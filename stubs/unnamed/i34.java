// Stand-in for material3's ButtonDefaults object under its R8 name (i34).
package unnamed;

public final class i34 {
    static final i34 INSTANCE = new i34();

    private i34() {
    }
}
