package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The onboarding screen (first run): the pager of OnboardingPage over a gradient with its dots and
 * bottom button; onFinished runs when the last page's "Let's go" is pressed. Its text and icons are
 * white on the dark gradient.
 */
public final class OnboardingScreen {
    private static final int KEY = 1552093398;

    private OnboardingScreen() {
    }

    public static void show(Function0<Object> onFinished, Composer composer, int changed) {
        composer.startReplaceGroup(KEY);
        composer.startProviding((LocalKey) LocalContentColor.LOCAL, new PackedColor(0xFFFFFFFFL << 32));
        boolean finishedChanged = composer.changed(onFinished);
        Object content = composer.rememberedValue();
        if (finishedChanged || content == Composer.EMPTY) {
            content = new OnboardingContent(onFinished, (byte) 2);
            composer.updateRememberedValue(content);
        }
        ((OnboardingContent) content).invoke(ContentPadding.ZERO, composer, 0);
        composer.endProviding();
        composer.endGroup(false);
    }
}
