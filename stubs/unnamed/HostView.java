// Stand-in for Compose ui's ViewFactoryHolder (AndroidView's holder) under the name the code uses.
package unnamed;

import android.content.Context;

public class HostView extends DrawTarget {
    public HostView(Context context) {
        super(context);
    }
}
