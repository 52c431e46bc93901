/*
 * Returns an updated copy of an AlarmDraft, replacing one argument slot of AlarmDraft.copy with
 * the value carried by the captured event. The kind byte picks both the event subtype read and the
 * slot it fills. Each branch passes its own final int constant to copy.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateCopier implements Function1<Object, Object> {

    public final byte kind;

    public final ScreenEvent source;

    public StateCopier(ScreenEvent source, byte kind) {

        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object composable) {
        byte kind = this.kind;
        ScreenEvent source = this.source;
        switch (kind) {
            case 0:
                AlarmDraft copy = (AlarmDraft)composable;
                // getClass forces a NullPointerException for a null draft before copying.
                copy.getClass();
                // FieldValueA's value goes in the 19th argument after the draft.
                AlarmDraft copy2 = AlarmDraft.copy(copy, null, null, 0L, false, null, null, null, null, null, null, false, false, null, null, false, 0, false, null, ((FieldValueA)source).value, 0, 786431);
                return copy2;
            case 1:
                AlarmDraft copy3 = (AlarmDraft)composable;
                copy3.getClass();
                // FieldValueB's value goes in the 20th argument after the draft.
                AlarmDraft copy4 = AlarmDraft.copy(copy3, null, null, 0L, false, null, null, null, null, null, null, false, false, null, null, false, 0, false, null, 0, ((FieldValueB)source).value, 524287);
                return copy4;
            case 2:
                AlarmDraft copy5 = (AlarmDraft)composable;
                copy5.getClass();
                // FieldValueC's value goes in the 15th argument after the draft.
                AlarmDraft copy6 = AlarmDraft.copy(copy5, null, null, 0L, false, null, null, null, null, null, null, false, false, null, null, ((FieldValueC)source).value, 0, false, null, 0, 0, 1032191);
                return copy6;
            case 3:
                AlarmDraft copy7 = (AlarmDraft)composable;
                copy7.getClass();
                // FieldValueD's value goes in the 16th argument after the draft.
                AlarmDraft copy8 = AlarmDraft.copy(copy7, null, null, 0L, false, null, null, null, null, null, null, false, false, null, null, false, ((FieldValueD)source).value, false, null, 0, 0, 1015807);
                return copy8;
            default:
                AlarmDraft copy9 = (AlarmDraft)composable;
                copy9.getClass();
                // Any kind other than 0 to 3 casts source to FieldValueE and puts its value in the
                // 17th argument after the draft.
                AlarmDraft copy10 = AlarmDraft.copy(copy9, null, null, 0L, false, null, null, null, null, null, null, false, false, null, null, false, 0, ((FieldValueE)source).value, null, 0, 0, 983039);
                return copy10;
        }
    }
}
