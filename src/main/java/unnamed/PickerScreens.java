/*
 * Builds the alarm editor's route screens. confirmScreen reuses SettingsScreens.actionScreen.
 * ringtonePickerScreen places an EditorForm of plain Android views in the composer's node tree,
 * rebinds it to the view model's display state on every composition, and composes the duration and
 * snooze sheets beside it, turning any changed selection into a view-model action. Clicks and
 * edits in the form go to viewModel.onAction, and the binding flag stops bind's own updates from
 * coming back as actions. SoundPick carries a document pick through a fragment's activity result.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import com.zentaza.qralarm.R;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/** The route screens of the alarm editor. */
public final class PickerScreens {
    private PickerScreens() {
    }

    /** ConfirmRoute: asks to discard the unsaved changes; discard and keep editing each run their callback. */
    public static void confirmScreen(Provider onDiscard, Provider onKeepEditing, Composer composer, int changed) {
        // Labels and callbacks match by index: the first label runs onDiscard and the second runs
        // onKeepEditing.
        SettingsScreens.actionScreen(R.string.editor_unsaved_question, java.util.Collections.emptyList(),
                new int[] {R.string.editor_discard, R.string.editor_keep_editing}, new Provider[] {onDiscard, onKeepEditing}, composer,
                changed);
    }

    /** Gentle wake-up lengths (seconds), cancellation-lock lengths (minutes), temporary-mute lengths (seconds). */
    static final List<Integer> GENTLE_WAKE_UP_OPTIONS = Arrays.asList(0, 10, 30, 60, 120, 300);
    static final List<Integer> CANCEL_LOCK_OPTIONS = Arrays.asList(0, 5, 10, 15, 30, 60);
    static final List<Integer> TEMPORARY_MUTE_OPTIONS = Arrays.asList(0, 15, 30, 60);
    /** Volume choices: the system's alarm volume (null), or a percentage of the maximum. */
    static final List<Integer> VOLUME_OPTIONS = Arrays.asList(null, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100);

    /**
     * The alarm editor (the edit route's screen): the draft of viewModel's alarm with its time,
     * one-time date or repeat days, snooze, sound, vibration, gentle wake-up, cancellation lock,
     * temporary mute, code, label; save, delete, back. close is the route's close callback
     * (ScreenContentLambda's first action); specialSettings opens SpecialAlarmSettingsRoute for the
     * edited alarm (the fourth, the first callback that captures the route's alarm id); sixth opens
     * the saved codes (HistoryDetailRoute).
     */
    public static void ringtonePickerScreen(RingtonePickerViewModel viewModel, Provider close, Provider second,
            Provider third, Provider specialSettings, Provider fifth, Provider sixth, Provider seventh, Composer composer, int changed) {
        // startRestartGroup returns the composer to use from here on, so the reassignment matters;
        // ui is a final copy of it for the lambdas below.
        composer = composer.startRestartGroup(-1650443093);
        final Composer ui = composer;
        // Read once per composition; the form binding and every sheet below work from this single
        // snapshot.
        EditorScreenState screen = viewModel.getDisplayState().getValue();

        // Followed for as long as this screen is composed.
        Object r = composer.rememberedValue();
        // Runs only when the slot is empty. It receives the composer's invalidate, the route's
        // close and a long toast of editor_sound_copy_failed; when each of them runs is decided
        // inside observeEditor.
        if (r == Composer.EMPTY) {
            final Context context = composer.context;
            r = AlarmEditorModelKt.observeEditor(viewModel, ui::invalidate, () -> close.get(),
                    () -> Toast.makeText(context, R.string.editor_sound_copy_failed, Toast.LENGTH_LONG).show());
            composer.updateRememberedValue(r);
        }

        composer.startNode();
        // On first insertion the column LinearLayout is created; on recomposition the existing
        // node is reused, so the views and the state they hold carry over.
        if (composer.inserting) {
            composer.createNode(new NodeFactory(PickerScreens::column));
        } else {
            composer.reuseNode();
        }

        composer.startNode();
        if (composer.inserting) {
            // The form is built once with the callbacks of the first composition, and a reused
            // node is never rebuilt, so later values of specialSettings or sixth do not reach it.
            composer.createNode(new NodeFactory(context -> new EditorForm(context, viewModel, specialSettings, sixth, ui)));
        } else {
            composer.reuseNode();
        }
        EditorForm form = (EditorForm) composer.currentNode();
        // bind rewrites every view from this composition's screen state.
        form.bind(screen);
        // Closes the form node; the column stays open until the sheets have been composed.
        composer.endGroup(true);
        // The system back key is the editor's Back: with unsaved changes it asks first.
        BackHandler.a(true, () -> {
            viewModel.onAction(BackClicked.INSTANCE);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);

        // The open option sheet (DurationOptionsContent): its selection goes to the draft.
        AlarmDraft draft = screen.getAlarm();
        // The group key is the sheet number, so switching sheets replaces the group and drops the
        // remembered selection of the sheet that was open.
        int openSheet = form.openSheet();
        composer.startGroup(openSheet);
        switch (openSheet) {
            case 1: {
                // The selection starts at the draft's value, and a different value after
                // DurationOptionsContent runs means a pick. With a draft of 30 s and a pick of 60,
                // 60 != 30, so RampUpToggled(60) is sent.
                IntState selection = sheetSelection(composer, draft.gentleWakeupDurationInSeconds);
                new DurationOptionsContent(GENTLE_WAKE_UP_OPTIONS, selection, (byte) 1).invoke(ColumnContentScope.INSTANCE, composer, 0);
                if (selection.intValue() != draft.gentleWakeupDurationInSeconds) {
                    viewModel.onAction(new RampUpToggled(selection.intValue()));
                }
                break;
            }
            case 3: {
                // The same pattern for temporary mute, where a changed pick is sent as
                // FieldValueB.
                IntState selection = sheetSelection(composer, draft.temporaryMuteDurationInSeconds);
                new DurationOptionsContent(TEMPORARY_MUTE_OPTIONS, selection, (byte) 2).invoke(ColumnContentScope.INSTANCE, composer, 0);
                if (selection.intValue() != draft.temporaryMuteDurationInSeconds) {
                    viewModel.onAction(new FieldValueB(selection.intValue()));
                }
                break;
            }
            default:
                break;
        }
        composer.endGroup(false);
        // This sheet follows the view model's flag rather than a form state, and a changed pick
        // also dismisses the dialog.
        if (screen.getState().getShowCancelLockDialog()) {
            composer.startGroup(5);
            IntState selection = sheetSelection(composer, draft.cancelLockDurationInMinutes);
            new DurationOptionsContent(CANCEL_LOCK_OPTIONS, selection, (byte) 0).invoke(ColumnContentScope.INSTANCE, composer, 0);
            if (selection.intValue() != draft.cancelLockDurationInMinutes) {
                viewModel.onAction(new FieldValueD(selection.intValue()));
                viewModel.onAction(CancelLockDialogDismissed.INSTANCE);
            }
            composer.endGroup(false);
        }
        if (screen.getState().getShowSnoozePicker()) {
            // The snooze settings (AlarmScreenContent kind 2): the count picker, and the lengths while the count is not 0.
            composer.startGroup(4);
            // The pair holds the count first, then minutes. Each gets its own remembered selection
            // in this order, which the slot positions depend on.
            int count = draft.snoozeNumberToDurationPair.getFirst();
            int minutes = draft.snoozeNumberToDurationPair.getSecond();
            IntState countSelection = sheetSelection(composer, count);
            IntState minutesSelection = sheetSelection(composer, minutes);
            // It receives the state's count and length option lists; both selections are read back
            // straight after.
            new AlarmScreenContent(screen.getState().getRepeatOptions(), countSelection, screen.getState().getDurationOptions(),
                    minutesSelection, (byte) 2).invoke(null, composer, 0);
            // A change in either part sends both as one pair: with count 3 kept and minutes moved
            // from 5 to 10, SnoozeSelected(3, 10) is sent.
            if (countSelection.intValue() != count || minutesSelection.intValue() != minutes) {
                viewModel.onAction(new SnoozeSelected(new Pair<>(countSelection.intValue(), minutesSelection.intValue())));
            }
            composer.endGroup(false);
        }
        // Closes the outer column node, before the restart group ends.
        composer.endGroup(true);
        composer.endRestartGroup();
    }

    /** The request code of the custom-sound file pick. */
    public static final int REQUEST_CUSTOM_SOUND = 4101;

    /** A custom sound file was picked for the editor of viewModel (SoundPick's result of REQUEST_CUSTOM_SOUND). */
    public static void onCustomSoundPicked(RingtonePickerViewModel viewModel, Uri uri) {
        viewModel.onAction(new CustomSoundPicked(uri));
    }

    /**
     * A headless fragment of the host Activity that asks for an audio file (REQUEST_CUSTOM_SOUND) and
     * hands the picked file to the editor's view model, then removes itself.
     */
    public static final class SoundPick extends android.app.Fragment {
        /**
         * Static, so only one pick can be pending at a time; a second start before the result
         * replaces the view model that will receive it.
         */
        private static RingtonePickerViewModel target;

        static void start(Activity activity, RingtonePickerViewModel viewModel) {
            target = viewModel;
            SoundPick pick = new SoundPick();
            // commitNow attaches the fragment at once, which startActivityForResult on the next
            // lines needs.
            activity.getFragmentManager().beginTransaction().add(pick, "custom-sound").commitNow();
            // Only openable documents of any audio MIME type are offered.
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("audio/*");
            pick.startActivityForResult(intent, REQUEST_CUSTOM_SOUND);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_CUSTOM_SOUND) {
                return;
            }
            // target is cleared before use so the view model is not held past the result; a
            // cancelled pick or missing data only removes the fragment.
            RingtonePickerViewModel viewModel = target;
            target = null;
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null && viewModel != null) {
                onCustomSoundPicked(viewModel, data.getData());
            }
            // commitAllowingStateLoss lets the removal go ahead even after the Activity's state
            // has been saved.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    /**
     * Remembers an IntState at the caller's slot; value seeds it only on first composition, so a
     * later draft value does not reset a sheet that stays composed.
     */
    private static IntState sheetSelection(Composer composer, int value) {
        Object r = composer.rememberedValue();
        if (r == Composer.EMPTY) {
            r = new IntState(value);
            composer.updateRememberedValue(r);
        }
        return (IntState) r;
    }

    static LinearLayout column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    /** The editor's form: plain views bound to the screen state, sending the view model's actions. */
    static final class EditorForm extends LinearLayout {
        final RingtonePickerViewModel viewModel;
        final Composer composer;
        /** Whether the gentle wake-up and the temporary mute option sheets show (the cancellation lock's is the view model's). */
        final MutableState gentleSheetShown = new MutableState(Boolean.FALSE);
        final MutableState muteSheetShown = new MutableState(Boolean.FALSE);
        /**
         * True while bind writes to the views, so listeners fired by its setChecked or setText
         * calls send no actions back to the view model.
         */
        private boolean binding;
        /**
         * The draft last bound; sound clicks read it when they happen, not the draft from when
         * their row was built.
         */
        private AlarmDraft draft;

        final TextView title;
        final TextView time;
        final TextView countdown;
        final LinearLayout timePickerBox;
        final TimePicker timePicker;
        /** The time picker's digits (material3's onSurface). */
        static final int PICKER_TEXT_COLOR = 0xFF1C1B1F;
        final LinearLayout days;
        final CheckBox[] dayBoxes = new CheckBox[7];
        /** The repeat-mode chooser: its state, and its options (StateSetter kinds 9-13 set the state). */
        final MutableState repeatMode = new MutableState(RepeatingMode.ONLY_ONCE);
        final LinearLayout repeatModes;
        final RadioButton[] modeButtons = new RadioButton[RepeatingMode.values().length];
        final Button date;
        final LinearLayout datePickerBox;
        final DatePicker datePicker;
        final Button snooze;
        final LinearLayout sounds;
        final Switch vibrate;
        final Button volume;
        final LinearLayout volumes;
        final Button gentleWakeUp;
        final Button cancelLock;
        final Button temporaryMute;
        final Switch useCode;
        final LinearLayout codes;
        final Switch openLink;
        final Switch emergency;
        final EditText label;
        final Button delete;
        final LinearLayout confirm;
        final TextView confirmText;
        final Button confirmYes;
        final Button confirmNo;

        /**
         * Every view is built once here, in the order it appears; they show empty defaults until
         * bind fills them.
         */
        EditorForm(Context context, RingtonePickerViewModel viewModel, Provider specialSettings, Provider codesScreen, Composer composer) {
            super(context);
            this.viewModel = viewModel;
            this.composer = composer;
            setOrientation(VERTICAL);
            // setPadding takes raw pixels, so this is 16 px on each side, not dp.
            int pad = 16;
            setPadding(pad, pad, pad, pad);

            LinearLayout bar = row(context);
            Button back = button(context, R.string.editor_back, v -> viewModel.onAction(BackClicked.INSTANCE));
            bar.addView(back);
            title = text(context, "");
            title.setTypeface(Typeface.DEFAULT_BOLD);
            bar.addView(title);
            Button save = button(context, R.string.editor_save, v -> viewModel.onAction(new SaveClicked()));
            bar.addView(save);
            addView(bar);

            time = text(context, "");
            time.setTextSize(40f);
            time.setContentDescription("time");
            time.setOnClickListener(v -> viewModel.onAction(TimePickerClicked.INSTANCE));
            addView(time);
            countdown = text(context, "");
            addView(countdown);

            // The time picker: the app's qralarm_time_picker wheel in the editor's text colour
            // (AlarmActivityCallback kind 1); while it turns, the time above shows its time.
            timePickerBox = column(context);
            // Only the text above moves while the wheel turns; nothing reaches the view model
            // until OK sends PickedTime with the picker's hour and minute.
            Function2<Object, Object, Object> onTimeChanged = (hour, minute) -> {
                time.setText(String.format(Locale.ROOT, "%02d:%02d", hour, minute));
                return kotlin.Unit.INSTANCE;
            };
            // Color.pack turns the ARGB int into a packed long colour; the callback's invoke
            // returns the view, cast here to AlarmTimePickerView.
            AlarmTimePickerView picker = (AlarmTimePickerView) new AlarmActivityCallback(
                    android.graphics.Color.pack(PICKER_TEXT_COLOR), context, onTimeChanged).invoke(context);
            timePicker = picker.timePicker;
            timePickerBox.addView(picker);
            LinearLayout timeAnswers = row(context);
            timeAnswers.addView(button(context, R.string.editor_ok, v ->
                    viewModel.onAction(new PickedTime(timePicker.getHour(), timePicker.getMinute()))));
            // Cancel sends DialerPickerDialogVisible(false) and sends no time.
            timeAnswers.addView(button(context, R.string.editor_cancel, v -> viewModel.onAction(new DialerPickerDialogVisible(false))));
            timePickerBox.addView(timeAnswers);
            addView(timePickerBox);

            addView(text(context, context.getString(R.string.editor_repeat)));
            repeatModes = row(context);
            // modeButtons is indexed by ordinal, so the order of this list only sets the on-screen
            // order.
            RepeatingMode[] modes = {RepeatingMode.ONLY_ONCE, RepeatingMode.MON_FRI, RepeatingMode.SAT_SUN,
                    RepeatingMode.EVERYDAY, RepeatingMode.CUSTOM};
            for (RepeatingMode mode : modes) {
                RadioButton option = new RadioButton(context);
                option.setText(modeLabel(mode));
                option.setContentDescription("repeat " + mode.name());
                // Each radio button captures its own mode for the click.
                option.setOnClickListener(v -> chooseRepeatMode(mode));
                modeButtons[mode.ordinal()] = option;
                repeatModes.addView(option);
            }
            addView(repeatModes);
            days = row(context);
            // DayOfWeek.values() starts at MONDAY, so box i stands for DayOfWeek.of(i + 1), which
            // checkedDays and bind both rely on.
            DayOfWeek[] week = DayOfWeek.values();
            for (int i = 0; i < 7; i++) {
                CheckBox box = new CheckBox(context);
                box.setText(week[i].getDisplayName(TextStyle.SHORT, Locale.getDefault()));
                box.setContentDescription(week[i].name());
                box.setOnCheckedChangeListener((b, checked) -> {
                    if (!binding) {
                        // Any box change sends the whole checked set as a new repeat schedule, not
                        // just the day that changed.
                        viewModel.onAction(new RepeatDaysChanged(AlarmEditorModelKt.repeatScheduleOf(checkedDays())));
                    }
                });
                dayBoxes[i] = box;
                days.addView(box);
            }
            addView(days);

            // Text 0 leaves the button blank until bind sets it; the other value buttons work the
            // same way.
            date = button(context, 0, v -> viewModel.onAction(new DatePickerVisibilityChanged(true)));
            date.setContentDescription("date");
            addView(date);
            datePickerBox = column(context);
            datePicker = new DatePicker(context);
            datePickerBox.addView(datePicker);
            datePickerBox.addView(button(context, R.string.editor_ok, v -> {
                // DatePicker months run 0 to 11, hence the + 1; the chosen day's start in the
                // device's zone is sent as epoch milliseconds.
                long millis = LocalDate.of(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth())
                        .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
                viewModel.onAction(new DateSelected(millis));
            }));
            addView(datePickerBox);

            snooze = button(context, 0, v -> viewModel.onAction(SnoozePickerClicked.INSTANCE));
            snooze.setContentDescription("snooze");
            addView(snooze);

            addView(text(context, context.getString(R.string.editor_sound)));
            sounds = column(context);
            addView(sounds);

            vibrate = new Switch(context);
            vibrate.setText(R.string.editor_vibrate);
            // Like every switch and text listener in the form, it checks binding first, so only
            // user changes reach the view model.
            vibrate.setOnCheckedChangeListener((b, checked) -> {
                if (!binding) {
                    viewModel.onAction(new VibrateToggled(checked));
                }
            });
            addView(vibrate);

            volume = button(context, 0, v -> viewModel.onAction(new VolumeDialogVisibilityChanged(true)));
            volume.setContentDescription("volume");
            addView(volume);
            volumes = column(context);
            addView(volumes);
            // Opening either of these two sheets closes the other, so at most one of them is open.
            gentleWakeUp = button(context, 0, v -> toggleSheet(gentleSheetShown, muteSheetShown));
            gentleWakeUp.setContentDescription("gentle");
            addView(gentleWakeUp);
            // This sheet is opened through the view model rather than a form state.
            cancelLock = button(context, 0, v -> viewModel.onAction(new ChooseCancelLockDurationDialogVisible()));
            addView(cancelLock);
            temporaryMute = button(context, 0, v -> toggleSheet(muteSheetShown, gentleSheetShown));
            addView(temporaryMute);

            useCode = new Switch(context);
            useCode.setText(R.string.editor_use_code);
            useCode.setOnCheckedChangeListener((b, checked) -> {
                if (!binding) {
                    viewModel.onAction(new CodeUseToggled(checked));
                }
            });
            addView(useCode);
            codes = column(context);
            addView(codes);
            // The saved codes (HistoryDetailRoute): register one by scanning, rename, delete.
            addView(button(context, R.string.editor_manage_codes, v -> codesScreen.get()));
            openLink = new Switch(context);
            openLink.setText(R.string.editor_open_link);
            openLink.setOnCheckedChangeListener((b, checked) -> {
                if (!binding) {
                    viewModel.onAction(new FieldValueC(checked));
                }
            });
            addView(openLink);
            emergency = new Switch(context);
            emergency.setText(R.string.editor_emergency_task);
            emergency.setOnCheckedChangeListener((b, checked) -> {
                if (!binding) {
                    viewModel.onAction(new FieldValueE(checked));
                }
            });
            addView(emergency);

            label = new EditText(context);
            label.setHint(R.string.editor_label);
            label.setTextColor(0xFF202020);
            label.setHintTextColor(0xFF808080);
            label.setContentDescription("label");
            label.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!binding) {
                        // An empty field is sent as null rather than an empty string.
                        viewModel.onAction(new NoteChanged(s.length() == 0 ? null : s.toString()));
                    }
                }
            });
            addView(label);

            addView(button(context, R.string.editor_special_settings, v -> specialSettings.get()));
            delete = button(context, R.string.editor_delete, v -> viewModel.onAction(new DeleteDialogVisibilityChanged(true)));
            addView(delete);

            confirm = column(context);
            confirmText = text(context, "");
            confirm.addView(confirmText);
            LinearLayout answers = row(context);
            // One panel answers both questions, and each answer reads the live state at click time
            // to tell a delete from a discard.
            confirmYes = button(context, 0, v -> {
                if (state().getShowDeleteDialog()) {
                    // The delete dialog is hidden first, then the delete is confirmed.
                    viewModel.onAction(new DeleteDialogVisibilityChanged(false));
                    viewModel.onAction(DeleteConfirmed.INSTANCE);
                } else {
                    viewModel.onAction(DiscardChangesConfirmed.INSTANCE);
                }
            });
            confirmNo = button(context, 0, v -> {
                if (state().getShowDeleteDialog()) {
                    viewModel.onAction(new DeleteDialogVisibilityChanged(false));
                } else {
                    viewModel.onAction(UnsavedChangesDismissed.INSTANCE);
                }
            });
            confirmYes.setContentDescription("confirm");
            answers.addView(confirmYes);
            answers.addView(confirmNo);
            confirm.addView(answers);
            addView(confirm);
        }

        /** Asks the system for an audio file; SoundPick hands the result to onCustomSoundPicked. */
        private Object pickCustomSound() {
            Context context = getContext();
            // Only an Activity context can host SoundPick; with any other context the click does
            // nothing.
            if (context instanceof Activity) {
                SoundPick.start((Activity) context, viewModel);
            }
            return kotlin.Unit.INSTANCE;
        }

        /** The chooser's option text: the days of a named mode, else "once" / "custom". */
        private static int modeLabel(RepeatingMode mode) {
            switch (mode) {
                case ONLY_ONCE:
                    return R.string.editor_repeat_once;
                case MON_FRI:
                    return R.string.editor_repeat_mon_fri;
                case SAT_SUN:
                    return R.string.editor_repeat_sat_sun;
                case EVERYDAY:
                    return R.string.editor_repeat_every_day;
                default:
                    return R.string.editor_repeat_custom;
            }
        }

        /**
         * A repeat mode was chosen: StateSetter sets it (kinds 9-13: CUSTOM, ONLY_ONCE, MON_FRI, SAT_SUN,
         * EVERYDAY); a named mode sets the draft's days, CUSTOM keeps them and shows the day boxes.
         */
        private void chooseRepeatMode(RepeatingMode mode) {
            // The kind is 9 plus the ordinal, which ties the kind numbers to RepeatingMode's
            // declaration order rather than to the order of the buttons.
            new StateSetter(repeatMode, (byte) (9 + mode.ordinal())).invoke();
            // days is null for CUSTOM, and then only a rebind happens. If the draft is one-time at
            // that point, bind resets the mode to ONLY_ONCE, so CUSTOM sticks only with a weekly
            // schedule.
            Set<DayOfWeek> days = ((RepeatingMode) repeatMode.getValue()).days();
            if (days != null) {
                viewModel.onAction(new RepeatDaysChanged(AlarmEditorModelKt.repeatScheduleOf(days)));
            } else {
                bind(viewModel.getDisplayState().getValue());
            }
        }

        /**
         * Read fresh from the view model, not from the screen last bound.
         */
        private RingtonePickerState state() {
            return viewModel.getDisplayState().getValue().getState();
        }

        /** Shows or hides sheet and hides other (StateSetter kinds 16, toggle, and 1, false); the screen reads them. */
        private void toggleSheet(MutableState sheet, MutableState other) {
            // The other sheet is cleared first, so toggling the open sheet closes it and toggling
            // the closed one leaves only that one open.
            new StateSetter(other, (byte) 1).invoke();
            new StateSetter(sheet, (byte) 16).invoke();
        }

        /** Which option sheet is open: 0 none, 1 gentle wake-up, 3 temporary mute. */
        int openSheet() {
            // If both states were true, 1 wins; 2 is never returned, which matches the screen's
            // switch over 1 and 3.
            return (Boolean) gentleSheetShown.getValue() ? 1 : (Boolean) muteSheetShown.getValue() ? 3 : 0;
        }

        Set<DayOfWeek> checkedDays() {
            // Boxes 0 and 4 checked give {MONDAY, FRIDAY}.
            Set<DayOfWeek> set = EnumSet.noneOf(DayOfWeek.class);
            for (int i = 0; i < 7; i++) {
                if (dayBoxes[i].isChecked()) {
                    set.add(DayOfWeek.of(i + 1));
                }
            }
            return set;
        }

        /** Shows screen's draft and state. */
        void bind(EditorScreenState screen) {
            // Set before any view changes and cleared in finally, so an exception partway through
            // cannot leave the listeners muted.
            binding = true;
            try {
                Context context = getContext();
                AlarmDraft draft = screen.getAlarm();
                this.draft = draft;
                RingtonePickerState state = screen.getState();
                title.setText(state.isExistingAlarm() ? R.string.editor_edit_alarm : R.string.editor_new_alarm);
                // Either part null shows --:--; hour 7 and minute 5 show 07:05.
                time.setText(draft.alarmHourOfDay == null || draft.alarmMinute == null ? "--:--"
                        : String.format(Locale.ROOT, "%02d:%02d", draft.alarmHourOfDay, draft.alarmMinute));
                TimeUntilAlarm until = state.getTimeUntilAlarm();
                // The countdown is blank without an hour; otherwise it shows the days, hours and
                // minutes from getTimeUntilAlarm.
                countdown.setText(draft.alarmHourOfDay == null ? ""
                        : context.getString(R.string.editor_rings_in, until.getDays(), until.getHours(), until.getMinutes()));
                timePickerBox.setVisibility(state.getShowTimePicker() ? VISIBLE : GONE);
                // The picker is set from the draft only while it is hidden, so a rebind while it
                // is open does not undo the user's turning.
                if (draft.alarmHourOfDay != null && !state.getShowTimePicker()) {
                    timePicker.setHour(draft.alarmHourOfDay);
                    timePicker.setMinute(draft.alarmMinute);
                }

                // Only a WeeklySchedule checks boxes; any other schedule leaves all seven
                // unchecked.
                Repetition schedule = RepeatingSchedule.scheduleOf(draft.alarmRepeatingScheduleWrapper);
                for (int i = 0; i < 7; i++) {
                    dayBoxes[i].setChecked(schedule instanceof WeeklySchedule
                            && ((WeeklySchedule) schedule).days.contains(DayOfWeek.of(i + 1)));
                    // jumpDrawablesToCurrentState skips the check animation for state set by a
                    // rebind rather than a tap.
                    dayBoxes[i].jumpDrawablesToCurrentState();
                }
                // The chooser shows the mode of the draft's days; CUSTOM stays while chosen.
                RepeatingMode mode = schedule instanceof WeeklySchedule ? RepeatingMode.of(((WeeklySchedule) schedule).days)
                        : RepeatingMode.ONLY_ONCE;
                // CUSTOM is kept even when the days would match a named mode, but a one-time
                // schedule always resets the mode to ONLY_ONCE.
                if (repeatMode.getValue() != RepeatingMode.CUSTOM || mode == RepeatingMode.ONLY_ONCE) {
                    repeatMode.setValue(mode);
                }
                RepeatingMode shown = (RepeatingMode) repeatMode.getValue();
                for (RepeatingMode each : RepeatingMode.values()) {
                    modeButtons[each.ordinal()].setChecked(each == shown);
                    modeButtons[each.ordinal()].jumpDrawablesToCurrentState();
                }
                boolean once = schedule instanceof OneTimeSchedule;
                date.setVisibility(once ? VISIBLE : GONE);
                // A date of 0 means none is set yet, so today's date is shown instead.
                LocalDate day = Instant.ofEpochMilli(draft.onlyOnceAlarmDateInMillis == 0L ? System.currentTimeMillis()
                        : draft.onlyOnceAlarmDateInMillis).atZone(ZoneId.systemDefault()).toLocalDate();
                date.setText(context.getString(R.string.editor_date, day.toString()));
                // The date picker shows only for a one-time schedule with the view model's date
                // flag on.
                datePickerBox.setVisibility(once && state.getShowDatePicker() ? VISIBLE : GONE);

                Pair<Integer, Integer> pair = draft.snoozeNumberToDurationPair;
                // Each plural is chosen by its own number, so 3 and 10 read as the 3-snoozes form
                // × the 10-minutes form.
                snooze.setText(context.getString(R.string.snooze) + ": " + context.getResources().getQuantityString(
                        R.plurals.number_of_snoozes_plural, pair.getFirst(), pair.getFirst())
                        + " × " + context.getResources().getQuantityString(R.plurals.minutes, pair.getSecond(), pair.getSecond()));
                // The sound rows are rebuilt on every bind, so their listeners capture this bind's
                // values.
                sounds.removeAllViews();
                for (Ringtone sound : state.getAvailableSounds()) {
                    LinearLayout row = row(context);
                    RadioButton option = new RadioButton(context);
                    option.setText(sound.name());
                    option.setChecked(sound == draft.ringtone);
                    // keepCurrent is fixed when the row is built and is true when either the
                    // temporary or the current custom Uri is set.
                    boolean keepCurrent = draft.temporaryCustomAlarmRingtoneUri != null || draft.currentCustomAlarmRingtoneUri != null;
                    option.setOnClickListener(v -> {
                        // SelectSoundAction: a custom sound with no file yet asks for one first.
                        MutableState selected = new MutableState(this.draft.ringtone);
                        new SelectSoundAction(sound, keepCurrent, this::pickCustomSound, selected).invoke();
                        // selected starts at the bound draft's sound. If the action left it
                        // unchanged, the form rebinds so the tapped button goes back to the
                        // draft's choice.
                        if (selected.getValue() != this.draft.ringtone) {
                            viewModel.onAction(new SoundSelected((Ringtone) selected.getValue()));
                        } else {
                            bind(viewModel.getDisplayState().getValue());
                        }
                    });
                    row.addView(option);
                    // The button reads Stop for the sound that screen.getSound() reports and
                    // Preview for every other sound.
                    row.addView(button(context, sound == screen.getSound() ? R.string.editor_stop : R.string.editor_preview,
                            v -> viewModel.onAction(new SoundPreviewClicked(sound))));
                    sounds.addView(row);
                }
                // The temporary Uri takes precedence over the saved one, and the chosen Uri is
                // shown as plain text under the rows.
                Uri custom = draft.temporaryCustomAlarmRingtoneUri != null ? draft.temporaryCustomAlarmRingtoneUri
                        : draft.currentCustomAlarmRingtoneUri;
                if (custom != null) {
                    sounds.addView(text(context, custom.toString()));
                }

                vibrate.setChecked(draft.areVibrationsEnabled);
                vibrate.jumpDrawablesToCurrentState();
                volume.setText(context.getString(R.string.editor_volume) + ": " + volumeText(context, draft.alarmVolumePercentage));
                volumes.removeAllViews();
                // Choices are listed only while the view model's volume flag is on; a pick sends
                // the value, then closes the list.
                if (state.getShowVolumeDialog()) {
                    for (Integer option : VOLUME_OPTIONS) {
                        RadioButton choice = new RadioButton(context);
                        choice.setText(volumeText(context, option));
                        // Objects.equals lets the null option match a null draft volume, which
                        // stands for the system volume.
                        choice.setChecked(java.util.Objects.equals(option, draft.alarmVolumePercentage));
                        choice.setOnClickListener(v -> {
                            viewModel.onAction(new VolumeSelected(option));
                            viewModel.onAction(new VolumeDialogVisibilityChanged(false));
                        });
                        volumes.addView(choice);
                    }
                }
                gentleWakeUp.setText(context.getString(R.string.gentle_wake_up) + ": " + seconds(context, draft.gentleWakeupDurationInSeconds));
                // 0 minutes shows as disabled; otherwise the minutes plural is used.
                cancelLock.setText(context.getString(R.string.cancellation_lock) + ": " + (draft.cancelLockDurationInMinutes == 0
                        ? context.getString(R.string.disabled)
                        : context.getResources().getQuantityString(R.plurals.minutes, draft.cancelLockDurationInMinutes, draft.cancelLockDurationInMinutes)));
                temporaryMute.setText(context.getString(R.string.temporary_mute) + ": " + seconds(context, draft.temporaryMuteDurationInSeconds));

                useCode.setChecked(draft.isCodeEnabled);
                useCode.jumpDrawablesToCurrentState();
                codes.removeAllViews();
                // The temporary code takes precedence, and a preset is checked when its id
                // matches.
                Code assigned = draft.temporaryAssignedCode != null ? draft.temporaryAssignedCode : draft.currentlyAssignedCode;
                if (draft.isCodeEnabled) {
                    for (Code code : screen.getPresets()) {
                        RadioButton option = new RadioButton(context);
                        // A code without a name shows its value instead.
                        option.setText(code.name != null ? code.name : code.value);
                        option.setChecked(assigned != null && assigned.id == code.id);
                        option.setOnClickListener(v -> viewModel.onAction(new CodeSelected(code)));
                        codes.addView(option);
                    }
                }
                openLink.setChecked(draft.isOpenCodeLinkEnabled);
                openLink.jumpDrawablesToCurrentState();
                emergency.setChecked(draft.isEmergencyTaskEnabled);
                emergency.jumpDrawablesToCurrentState();
                String text = draft.alarmLabel == null ? "" : draft.alarmLabel;
                // Only a different text is written back, so typing in the field is not overwritten
                // by its own echo.
                if (!text.equals(label.getText().toString())) {
                    label.setText(text);
                }
                delete.setVisibility(state.isExistingAlarm() ? VISIBLE : GONE);

                boolean deleting = state.getShowDeleteDialog();
                // One panel serves both dialogs, and the delete texts win if both flags are on.
                confirm.setVisibility(deleting || state.getShowUnsavedChangesDialog() ? VISIBLE : GONE);
                confirmText.setText(deleting ? R.string.editor_delete_question : R.string.editor_unsaved_question);
                confirmYes.setText(deleting ? R.string.editor_delete : R.string.editor_discard);
                confirmNo.setText(deleting ? R.string.editor_cancel : R.string.editor_keep_editing);
            } finally {
                binding = false;
            }
        }

        private static String volumeText(Context context, Integer percentage) {
            return percentage == null ? context.getString(R.string.editor_volume_system) : context.getString(R.string.editor_volume_percent, percentage);
        }

        private static String seconds(Context context, int seconds) {
            // 0 shows as disabled; otherwise 30, for example, gives the 30-seconds plural.
            return seconds == 0 ? context.getString(R.string.disabled)
                    : context.getResources().getQuantityString(R.plurals.number_of_seconds_plural, seconds, seconds);
        }

        private static LinearLayout row(Context context) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(HORIZONTAL);
            return layout;
        }

        private static TextView text(Context context, String value) {
            TextView view = new TextView(context);
            view.setText(value);
            return view;
        }

        private static Button button(Context context, int text, View.OnClickListener listener) {
            Button button = new Button(context);
            // 0 means no text yet, and bind supplies it later.
            if (text != 0) {
                button.setText(text);
            }
            button.setOnClickListener(listener);
            return button;
        }
    }
}
