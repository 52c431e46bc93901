// Stand-in for the unidentified resolver of MultiCaseLambda case 22: the context's current configuration.
package unnamed;

import android.content.Context;

public final class ConfigResolver {
    private ConfigResolver() {
    }

    public static Object resolve(Context context) {
        return context.getResources().getConfiguration();
    }
}
