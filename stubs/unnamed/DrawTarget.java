// Stand-in for Compose ui's AndroidViewHolder (a ViewGroup hosting an Android view, drawn onto the Compose canvas) under the name the code uses.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class DrawTarget extends FrameLayout {
    public View hostedView;
    public boolean isDrawing;

    public DrawTarget(Context context) {
        super(context);
    }
}
