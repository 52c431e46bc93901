package unnamed;

import kotlin.jvm.functions.Function4;

/** Merged lambda (R8 name s6); kind 2 is the onboarding pager's page content (scope, page, composer, changed). */
public final class s6 implements Function4<Object, Object, Object, Object, Object> {
    public final qf1 pager;
    public final sb5 permissionsGranted;
    public final byte kind;

    public s6(qf1 pager, sb5 permissionsGranted, byte kind) {
        this.pager = pager;
        this.permissionsGranted = permissionsGranted;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object pagerScope, Object page, Object composer, Object changed) {
        if (kind != 2) {
            throw new IllegalStateException("s6 kind " + kind + " is not known");
        }
        OnboardingPages.page((OnboardingPage) OnboardingPage.entries.get((Integer) page), permissionsGranted, (Composer) composer);
        return k06.a;
    }
}
