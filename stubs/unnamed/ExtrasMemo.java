// Stand-in for Compose's remember(extras) { extras } as hiltViewModel uses it, under the name the code uses.
package unnamed;

public final class ExtrasMemo {
    private ExtrasMemo() {
    }

    /** The extras, remembered at this point of the composition while they stay the same object. */
    public static CreationExtras remember(CreationExtras extras, Composer composer) {
        boolean changed = composer.changedInstance(extras);
        Object r = composer.rememberedValue();
        if (changed || r == Composer.EMPTY) {
            r = extras;
            composer.updateRememberedValue(r);
        }
        return (CreationExtras) r;
    }
}
