// Stand-in for Compose animation's AnimatedVisibility (switch_) and material3's Switch (switchControl) under the names the code uses.
package unnamed;

import android.widget.Switch;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class Switches {
    private static final int VISIBILITY_KEY = 1151453287;
    private static final int SHOWN_KEY = 1151453288;
    private static final int HIDDEN_KEY = 1151453289;
    private static final int SWITCH_KEY = 25866825;

    private Switches() {
    }

    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content) in a column or row scope:
     * content (scope, composer, changed) is composed while visible and its views go away when it is
     * not. The stand-in does not animate.
     */
    @SuppressWarnings("unchecked")
    public static void switch_(Object scope, boolean visible, Object modifier, Object enter, Object exit, Object label, Object content,
            Composer composer, int changed, int defaults) {
        composer.startGroup(VISIBILITY_KEY);
        if (visible) {
            composer.startGroup(SHOWN_KEY);
            ((Function3<Object, Object, Object, Object>) content).invoke(ContentScope.INSTANCE, composer, 0);
            composer.endGroup(false);
        } else {
            composer.startGroup(HIDDEN_KEY);
            composer.endGroup(false);
        }
        composer.endGroup(false);
    }

    /**
     * Switch(checked, onCheckedChange): an android Switch showing checked. Tapping it calls
     * onCheckedChange with the new value; like Compose's, it shows what the caller passes, so it
     * goes back to checked until a recomposition passes the new value.
     */
    @SuppressWarnings("unchecked")
    public static void switchControl(int changed, Object onCheckedChange, Composer composer, Object modifier, boolean checked) {
        Switch view = (Switch) ViewNodes.startLeaf(composer, SWITCH_KEY, ViewNodes.SWITCH);
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        view.jumpDrawablesToCurrentState();
        if (onCheckedChange == null) {
            view.setEnabled(false);
        } else {
            view.setEnabled(true);
            listen(view, (Function1<Object, Object>) onCheckedChange);
        }
        ViewNodes.endLeaf(composer);
    }

    /** A tap flips the view back to the composed value and reports the new one to action. */
    private static void listen(Switch view, Function1<Object, Object> action) {
        view.setOnCheckedChangeListener((button, isChecked) -> {
            button.setOnCheckedChangeListener(null);
            button.setChecked(!isChecked);
            listen((Switch) button, action);
            action.invoke(isChecked);
        });
    }
}
