/*
 * A bare View that runs the supplied Action each time it receives a configuration change; the
 * Configuration itself is only null-checked.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigChangeView extends View {
    public final Action onChange;

    public ConfigChangeView(Action onChange, Context context) {
        super(context);
        this.onChange = onChange;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        configuration.getClass();
        this.onChange.run();
    }
}
