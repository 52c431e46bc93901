/*
 * Draws the screen through a Composer. The first pass stores a state copy, the two document
 * launchers and the event dispatcher as remembered values, and later passes reuse them. A
 * disposable observer copies each new UiState from the view model into that state, and the rows
 * below read it to choose which dialog, progress and outcome texts appear. Clicks reach the
 * dispatcher as events.
 */
package unnamed;

import android.content.Context;

import com.zentaza.qralarm.R;
import com.zentaza.qralarm.app.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The backup and restore screen, run by StateViewModel: "Create backup" opens the create-document
 * picker with the name qralarm_backup_<yyyy-MM-dd>.qralarmbackup and writes the backup into the
 * chosen document; "Restore backup" asks for confirmation, then opens the file picker (any type) and
 * restores the picked file. What runs and the last outcome are shown below the buttons.
 */
public final class BackupScreen {
    /**
     * Group keys are offsets from KEY, so each group gets its own key. Buttons use BUTTON_KEY to
     * BUTTON_KEY + 4 (KEY + 16 to KEY + 20) and texts use TEXT_KEY to TEXT_KEY + 10 (KEY + 32 to
     * KEY + 42), so the two ranges do not meet.
     */
    private static final int KEY = 0x0BAC0001;
    private static final int COLUMN_KEY = KEY + 1;
    private static final int BUTTON_KEY = KEY + 16;
    private static final int TEXT_KEY = KEY + 32;
    private static final TextStyleSpec TITLE = new TextStyleSpec(22.0F, true);
    private static final TextStyleSpec BODY = new TextStyleSpec(16.0F, false);

    private BackupScreen() {
    }

    /** @param onBack leaves the screen */
    public static void show(Function0<Object> onBack, Composer composer, int changed) {
        // This group is closed by the last endGroup, after the column.
        composer.startGroup(KEY);
        Context context = composer.context;
        // The composer's context has to be the MainActivity, both for this cast and for the
        // launchers below.
        StateViewModel viewModel = ((MainActivity) context).viewModel(StateViewModel.class);

        Object remembered = composer.rememberedValue();
        // Only the first pass finds EMPTY, so the state starts from the view model's state at that
        // moment and is then changed only by the observer.
        if (remembered == Composer.EMPTY) {
            remembered = StateFactory.mutableStateOf(viewModel.uiState.getValue());
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        Object launchers = composer.rememberedValue();
        if (launchers == Composer.EMPTY) {
            // A null uri means the picker was closed without a choice, and no event is sent; the
            // open-document picker below does the same.
            ActivityResultLauncher create = new ActivityResultLauncher((MainActivity) context, ActivityResultLauncher.CREATE_DOCUMENT, "application/octet-stream", uri -> {
                if (uri != null) viewModel.handleEvent(new SaveEvent((android.net.Uri) uri));
                return Unit.INSTANCE;
            });
            ActivityResultLauncher pick = new ActivityResultLauncher((MainActivity) context, ActivityResultLauncher.OPEN_DOCUMENT, null, uri -> {
                if (uri != null) viewModel.handleEvent(new LoadEvent((android.net.Uri) uri));
                return Unit.INSTANCE;
            });
            // Both launchers are remembered together as one array: index 0 creates a document,
            // index 1 picks one.
            launchers = new ActivityResultLauncher[]{create, pick};
            composer.updateRememberedValue(launchers);
        }
        ActivityResultLauncher createLauncher = ((ActivityResultLauncher[]) launchers)[0];
        ActivityResultLauncher pickLauncher = ((ActivityResultLauncher[]) launchers)[1];
        // The screen's events (ActionDispatcher2 kind 1): back leaves; the view model sees the others,
        // creating a backup then opens the create-document launcher, confirming a restore the open-document one.
        Object rememberedEvents = composer.rememberedValue();
        if (rememberedEvents == Composer.EMPTY) {
            // The dispatcher is built once with both launchers, so it keeps the same launchers for
            // as long as it stays remembered.
            rememberedEvents = new ActionDispatcher2(onBack, viewModel, createLauncher, pickLauncher, (byte) 1);
            composer.updateRememberedValue(rememberedEvents);
        }
        Function1<Object, Object> events = (Function1<Object, Object>) rememberedEvents;
        // While the screen is shown it follows the view model's state.
        Widgets.dispose(viewModel, (Function1<Object, Object>) scope -> BackupScreenSupportKt.observe(viewModel, ui -> {
            state.setValue(ui);
            return Unit.INSTANCE;
        }), composer);
        UiState ui = (UiState) state.getValue();
        // While the view model is busy, the create and restore buttons are disabled; the back
        // button stays enabled.
        boolean busy = viewModel.isBusy();

        ViewNodes.startLeaf(composer, COLUMN_KEY, ViewNodes.COLUMN);
        button(composer, BUTTON_KEY, R.string.back_from_backup, true, () -> events.invoke(BackupBackEvent.INSTANCE));
        text(composer, TEXT_KEY, R.string.backup_and_restore, TITLE);
        text(composer, TEXT_KEY + 1, R.string.backup_description, BODY);
        button(composer, BUTTON_KEY + 1, R.string.create_backup, !busy,
                () -> events.invoke(RefreshEvent.INSTANCE));
        button(composer, BUTTON_KEY + 2, R.string.restore_backup, !busy,
                () -> events.invoke(SelectEvent.INSTANCE));

        // The confirm rows sit inside this group, which is opened and closed on every pass whether
        // or not the dialog is shown.
        composer.startGroup(TEXT_KEY + 2);
        if (ui.isRestoreDialogShown) {
            text(composer, TEXT_KEY + 3, R.string.restore_backup_confirm_title, TITLE);
            text(composer, TEXT_KEY + 4, R.string.restore_backup_confirm_text, BODY);
            button(composer, BUTTON_KEY + 3, R.string.restore_backup_confirm, true,
                    () -> events.invoke(ConfirmEvent.INSTANCE));
            button(composer, BUTTON_KEY + 4, R.string.cancel_backup_restore, true,
                    () -> events.invoke(RestoreDialogDismissEvent.INSTANCE));
        }
        composer.endGroup(false);

        composer.startGroup(TEXT_KEY + 5);
        // isSaving wins over isLoading, so at most one progress line shows.
        if (ui.isSaving) {
            text(composer, TEXT_KEY + 6, R.string.backup_in_progress, BODY);
        } else if (ui.isLoading) {
            text(composer, TEXT_KEY + 7, R.string.restore_in_progress, BODY);
        }
        composer.endGroup(false);
        composer.startGroup(TEXT_KEY + 8);
        // message and error are shown only when they hold an Integer, used as a string resource
        // id. Any other value, or null, shows nothing, and both can show at once.
        if (ui.message instanceof Integer) {
            text(composer, TEXT_KEY + 9, (Integer) ui.message, BODY);
        }
        if (ui.error instanceof Integer) {
            text(composer, TEXT_KEY + 10, (Integer) ui.error, BODY);
        }
        composer.endGroup(false);
        ViewNodes.endLeaf(composer);
        composer.endGroup(false);
    }

    private static void text(Composer composer, int key, int label, TextStyleSpec style) {
        // Each text sits in its own group under the key it is given.
        composer.startGroup(key);
        TextComposables.text(StringResources.stringResource(label, composer), null, 16L, null, 0L, 0L, null, 0L, 0, true,
                Integer.MAX_VALUE, 1, style, composer, 0, 0, 4);
        composer.endGroup(false);
    }

    private static void button(Composer composer, int key, int label, boolean enabled, Runnable onClick) {
        composer.startGroup(key);
        // The button's label is drawn by text inside the button's content lambda, which reuses the
        // button's key for its inner group.
        Widgets.button(null, (Function0<Object>) () -> {
            onClick.run();
            return Unit.INSTANCE;
        }, null, (Function2<Object, Object, Object>) (c, ch) -> {
            text((Composer) c, key, label, BODY);
            return Unit.INSTANCE;
        }, enabled, null, null, composer, 0, 0);
        composer.endGroup(false);
    }
}
