/*
 * Pairs a drawable with a mirrored flag as a value key: two keys are equal when their drawables
 * are equal (compared null-tolerantly by Intrinsics.areEqual) and their flags match.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableKey {
    public final Drawable drawable;
    public final boolean mirrored;

    public DrawableKey(Drawable drawable, boolean mirrored) {
        this.drawable = drawable;
        this.mirrored = mirrored;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawableKey)) {
            return false;
        }
        DrawableKey drawableKey = (DrawableKey) other;
        return Intrinsics.areEqual(this.drawable, drawableKey.drawable) && this.mirrored == drawableKey.mirrored;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the drawable's hash plus the flag's hash; for a drawable hash of 2
        // with mirrored true, this gives 62 + 1231 = 1293. A null drawable makes this throw
        // NullPointerException.
        return Boolean.hashCode(this.mirrored) + (this.drawable.hashCode() * 31);
    }
}
