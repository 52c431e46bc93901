// Stand-in for Compose ui's stringResource under the name the code uses (StringResourceLookup.c0).
package unnamed;

public final class StringResourceLookup {
    private StringResourceLookup() {
    }

    public static String c0(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }
}
