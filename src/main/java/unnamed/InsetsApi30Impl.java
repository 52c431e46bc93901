/*
 * Answers window inset queries through the platform's type-mask methods on WindowInsets, added in
 * Android API 30. Each query converts the compat type mask to the platform mask with TypeMapper
 * and asks the wrapped platform insets. Insets results are converted back to the compat Insets
 * type. Visibility is read straight from the platform object.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsApi30Impl extends InsetsImpl {

    /**
     * A single shared compat wrapper around the platform's CONSUMED insets, built once with no
     * view.
     */
    public static final WindowInsetsCompat CONSUMED_INSETS =
            WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);

    public InsetsApi30Impl(WindowInsetsCompat windowInsetsCompat,
                           WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public InsetsApi30Impl(WindowInsetsCompat windowInsetsCompat,
                           InsetsApi30Impl insets) {
        super(windowInsetsCompat, insets);
    }

    @Override
    public Insets getInsets(int typeMask) {
        int type = TypeMapper.toPlatformType(typeMask);
        android.graphics.Insets insets = platformInsets.getInsets(type);
        return Insets.toCompatInsets(insets);
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int typeMask) {
        int type = TypeMapper.toPlatformType(typeMask);
        android.graphics.Insets insets = platformInsets.getInsetsIgnoringVisibility(type);
        return Insets.toCompatInsets(insets);
    }

    @Override
    public void onViewAttached(View v) {

    }

    @Override
    public boolean isVisible(int typeMask) {
        int type = TypeMapper.toPlatformType(typeMask);
        return platformInsets.isVisible(type);
    }
}
