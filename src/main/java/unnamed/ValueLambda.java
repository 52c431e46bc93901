package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Merged `() -> value` lambdas, kind picking the body: kind 29 is the onboarding pager's page count;
 * kind 14 is the default of SharedState's composition local, which nothing in the app reads: null.
 */
public final class ValueLambda implements Function0<Object> {
    public final byte kind;

    public ValueLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 29:
                return OnboardingPage.entries.size();
            case 14:
                return null;
            default:
                throw new IllegalStateException("ValueLambda kind " + kind + " is not known");
        }
    }
}
