// Stand-in for Compose ui's stringResource under the name the theme settings screen uses.
package unnamed;

public final class ResourceText {
    private ResourceText() {
    }

    public static String string(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }
}
