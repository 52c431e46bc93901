// Stand-in for Compose ui's stringResource under the name the code uses (StringResourceLookup.stringResource).
package unnamed;

public final class StringResourceLookup {
    private StringResourceLookup() {
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }
}
