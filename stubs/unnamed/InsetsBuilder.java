// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl (API 29+): builds on the platform WindowInsets.Builder.
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilder {
    public final WindowInsets.Builder builder;

    public InsetsBuilder() {
        this.builder = new WindowInsets.Builder();
    }

    public InsetsBuilder(InsetsValue insets) {
        WindowInsets platform = insets.toWindowInsets();
        this.builder = platform != null ? new WindowInsets.Builder(platform) : new WindowInsets.Builder();
    }
}
