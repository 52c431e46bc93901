/*
 * Turns the pager's page index into an OnboardingPage and composes that page through
 * OnboardingPages.page, passing on the shared permissions flag. Only kind 2 is handled; any other
 * kind throws before anything is composed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Merged lambda; kind 2 is the onboarding pager's page content (scope, page, composer, changed). */
public final class OnboardingPageContent implements Function4<Object, Object, Object, Object, Object> {
    public final PagerState pager;
    public final ReadableState permissionsGranted;
    public final byte kind;

    public OnboardingPageContent(PagerState pager, ReadableState permissionsGranted, byte kind) {
        this.pager = pager;
        this.permissionsGranted = permissionsGranted;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object pagerScope, Object page, Object composer, Object changed) {
        if (kind != 2) {
            throw new IllegalStateException("OnboardingPageContent kind " + kind + " is not known");
        }
        // The page arrives boxed as an Integer index into entries, so index 4 gives PERMISSIONS;
        // the pager scope and changed are not used.
        OnboardingPages.page((OnboardingPage) OnboardingPage.entries.get((Integer) page), permissionsGranted, (Composer) composer);
        return Unit.INSTANCE;
    }
}
