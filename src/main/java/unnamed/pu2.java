package unnamed;

/** Merged lambda (R8 name pu2); kind 29 is the onboarding pager's page count. */
public final class pu2 implements db2 {
    public final byte kind;

    public pu2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 29) {
            return OnboardingPage.entries.size();
        }
        throw new IllegalStateException("pu2 kind " + kind + " is not known");
    }
}
