/*
 * Click action for a sound choice. Picking the custom sound without keepCurrent runs
 * customSoundAction and leaves the selection alone; every other case stores the type in
 * selectedState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectSoundAction implements Function0<Object> {
    public final Ringtone type;
    public final boolean keepCurrent;
    public final Function0<Object> customSoundAction;
    public final MutableState selectedState;

    public SelectSoundAction(Ringtone type, boolean keepCurrent, Function0<Object> customSoundAction,
            MutableState selectedState) {
        this.type = type;
        this.keepCurrent = keepCurrent;
        this.customSoundAction = customSoundAction;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke() {
        // With keepCurrent true, CUSTOM_SOUND is stored directly like any other type.
        if ((this.type == Ringtone.CUSTOM_SOUND) && (!this.keepCurrent)) {
            customSoundAction.invoke();
            return Unit.INSTANCE;
        }

        selectedState.setValue(this.type);
        return Unit.INSTANCE;
    }
}
