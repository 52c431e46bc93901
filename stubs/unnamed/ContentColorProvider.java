// Stand-in for material3's ProvideContentColor (content composed with a colour as LocalContentColor) under the name AlarmLambda kind 3 is pointed at.
package unnamed;

public final class ContentColorProvider {
    private ContentColorProvider() {
    }

    /** Composes content in scope; the stand-in renderer keeps colours as plain values, so color is not applied. */
    public static void render(long color, ProviderScope scope, ContentBlock content, Composer composer, int changed) {
        content.invoke(scope, composer, 0);
    }
}
