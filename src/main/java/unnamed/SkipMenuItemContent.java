package unnamed;

import android.graphics.drawable.Drawable;
import com.zentaza.qralarm.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The alarm row menu's skip item ((composer, changed) lambdas): kind 0 its icon, kind 1 its text,
 * "Skip next alarm" or, when the next ring is already skipped, "Don't skip".
 */
public final class SkipMenuItemContent implements Function2<Object, Object, Object> {
    public final AlarmItem alarm;
    public final byte kind;

    public SkipMenuItemContent(AlarmItem alarm, byte kind) {
        this.alarm = alarm;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArgument, Object changed) {
        Composer composer = (Composer) composerArgument;
        boolean skipped = alarm.flags.repeating;
        if (kind == 0) {
            Drawable icon = composer.context.getDrawable(skipped ? android.R.drawable.ic_menu_revert : android.R.drawable.ic_media_next);
            IconViews.icon(icon, null, Modifiers.size(BaseModifier.INSTANCE, 24.0f), 0L, composer, 0, 8);
        } else {
            String text = StringResources.stringResource(skipped ? R.string.undo_skip : R.string.skip_next_alarm, composer);
            TextComposables.text(text, null, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, ThemeValues.typography(composer).body, composer, 0, 0,
                    131070);
        }
        return Unit.INSTANCE;
    }
}
