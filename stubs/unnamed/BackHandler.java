// Stand-in for androidx.activity's BackHandler composable (BackHandler.a) and the onboarding's emergency-button content (BackHandler.f, a ComposableSingletons lambda) under the names the code uses.
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function0;

public final class BackHandler {
    /** The emergency page button's content. */
    public static final ComposableLambdaImpl f = new ComposableLambdaImpl(-1952412711, new OnboardingButtonContent((byte) 1));

    private static final int KEY = -361453782;
    private static final NodeFactory MARKER = new NodeFactory(context -> {
        View view = new View(context);
        view.setVisibility(View.GONE);
        return view;
    });

    private BackHandler() {
    }

    /**
     * BackHandler(enabled, onBack): while this place stays in the composition and enabled is true, a
     * back press that the host hands to Composer.onBackPressed runs onBack (the handler composed last
     * wins). The handler lives with an invisible marker view, so it goes when its place goes.
     */
    public static void a(boolean enabled, Function0<Object> onBack, Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            enabled = true;
        }
        View marker = ViewNodes.startLeaf(composer, KEY, MARKER);
        BackHandlers.Entry entry = (BackHandlers.Entry) marker.getTag();
        if (entry == null) {
            entry = new BackHandlers.Entry(marker);
            marker.setTag(entry);
            composer.backHandlers.add(entry);
        }
        entry.enabled = enabled;
        entry.onBack = onBack;
        ViewNodes.endLeaf(composer);
    }
}
