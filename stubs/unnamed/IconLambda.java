// Stand-in for the icon lambda of a text-classification context-menu item (its Drawable).
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.jvm.functions.Function0;

public class IconLambda implements Function0<Object> {
    public final Drawable drawable;
    public final byte kind;

    public IconLambda(Drawable drawable, byte kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return drawable;
    }
}
