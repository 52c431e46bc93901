// Stand-in for Compose ui's stringResource under its R8 name (lz1.c0).
package unnamed;

public final class lz1 {
    private lz1() {
    }

    public static String c0(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }
}
