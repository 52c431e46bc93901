package unnamed;

import com.zentaza.qralarm.R;

/** The onboarding pages' own buttons' content (ComposableSingletons): kind 0 "Download", kind 1 "Preview the emergency task". */
public final class OnboardingButtonContent implements Function3Lambda {
    public final byte kind;

    public OnboardingButtonContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object rowScope, Object composer, Object changed) {
        return new ButtonLabel(kind == 0 ? R.string.download : R.string.preview_emergency_task).f(rowScope, composer, changed);
    }
}
