// Stand-in for Compose foundation's isSystemInDarkTheme under the name the code uses (DarkTheme.isSystemInDarkTheme).
package unnamed;

import android.content.res.Configuration;

public final class DarkTheme {
    private DarkTheme() {
    }

    /** Whether the composition's Context shows in night mode. */
    public static boolean isSystemInDarkTheme(Composer composer) {
        int mode = composer.context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
