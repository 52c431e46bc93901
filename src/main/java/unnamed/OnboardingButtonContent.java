package unnamed;

import com.zentaza.qralarm.R;
import kotlin.jvm.functions.Function3;

/** The onboarding pages' own buttons' content (ComposableSingletons): kind 0 "Download", kind 1 "Preview the emergency task". */
public final class OnboardingButtonContent implements Function3<Object, Object, Object, Object> {
    public final byte kind;

    public OnboardingButtonContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        return new ButtonLabel(kind == 0 ? R.string.download : R.string.preview_emergency_task).invoke(rowScope, composer, changed);
    }
}
