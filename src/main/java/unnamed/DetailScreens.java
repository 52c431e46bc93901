package unnamed;

import com.zentaza.qralarm.R;
import java.util.Collections;

/** The top-level composable of ScreenContentLambda's detail route. */
public final class DetailScreens {
    private DetailScreens() {
    }

    /** DetailRoute: the view model's item, and back. */
    public static void detailScreen(DetailViewModel viewModel, Provider onBack, Composer composer, int changed) {
        SettingsScreens.plainScreen(R.string.history, Collections.singletonList("#" + viewModel.id), onBack, composer, changed);
    }
}
