// Stand-in for Compose ui's stringResource and pluralStringResource under the name the code uses.
package unnamed;

public final class Resources {
    private Resources() {
    }

    public static String string(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String plural(int id, int count, Object[] args, Composer composer) {
        return StringResources.pluralResource(id, count, args, composer);
    }
}
