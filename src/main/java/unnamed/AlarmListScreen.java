package unnamed;

import android.content.Context;
import android.text.format.DateFormat;
import com.zentaza.qralarm.R;
import com.zentaza.qralarm.app.activity.MainActivity;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The home screen (ScreenContentLambda's HomeRoute entry; its call names the holder FlowBuilder, which is CameraPipe's builder): the alarm list, run by the Activity's
 * EventStateViewModel. It shows the next alarm, the enabled alarms then the disabled ones (each an
 * AlarmItemContent row: time, days, label, switch, no-code icon, and its menu: edit, skip next,
 * delete, duplicate), the no-alarms text when there are none, and the add button. The view model's
 * one-shot events come back here: the editor is opened through onEditAlarm (an alarm id) or
 * onAddAlarm (a new alarm), and the cancellation lock is told with a toast.
 */
public final class AlarmListScreen {
    private static final int KEY = 1_905_113_417;
    private static final int LIST_KEY = 1_905_113_418;
    private static final int ROW_KEY = 1_905_113_419;
    private static final int HEADER_KEY = 1_905_113_420;
    private static final int EMPTY_KEY = 1_905_113_421;
    private static final int BUTTON_KEY = 1_905_113_422;

    private AlarmListScreen() {
    }

    /**
     * @param onAddAlarm opens the editor for a new alarm
     * @param onEditAlarm opens the editor for the alarm id it is given
     * @param onOpenSettings opens the settings
     * @param onPermissionPrompt is given the permission mask (PromptState.permissions) that switching
     *     an alarm on needs first
     * @param onMissedAlarm is given true when the app noticed an alarm that could not ring
     * @param onDownloadCode opens the "download your QR code" page
     */
    public static void homeScreen(Provider onAddAlarm, Function1<Object, Object> onEditAlarm, Provider onOpenSettings,
            Function1<Object, Object> onPermissionPrompt, Function1<Object, Object> onMissedAlarm, Provider onDownloadCode, Composer composer, int changed) {
        composer.startGroup(KEY);
        Context context = composer.context;
        EventStateViewModel viewModel = ((MainActivity) context).viewModel(EventStateViewModel.class);

        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = StateFactory.mutableStateOf(viewModel.getStateFlow().getValue());
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        // The view model's one-shot events (ActionDispatcher2 kind 4): open the editor (a new alarm for
        // no id), the cancellation lock's toast, or an event handed back to the view model.
        Object rememberedEvents = composer.rememberedValue();
        if (rememberedEvents == Composer.EMPTY) {
            rememberedEvents = new ActionDispatcher2((Function0<Object>) () -> onAddAlarm.get(), (Function1<Object, Object>) onEditAlarm::invoke, context,
                    (Function1<Object, Object>) payload -> {
                        viewModel.onEvent((EventUiEvent) payload);
                        return Unit.INSTANCE;
                    });
            composer.updateRememberedValue(rememberedEvents);
        }
        Function1<Object, Object> events = (Function1<Object, Object>) rememberedEvents;
        // While the screen is shown it follows the view model's state and answers its events.
        Widgets.dispose(viewModel, (Function1<Object, Object>) scope -> EventStateSupportKt.observe(viewModel, ui -> {
            state.setValue(ui);
            if (ui.getCriteria() instanceof PromptState && ((PromptState) ui.getCriteria()).shown) {
                onPermissionPrompt.invoke(((PromptState) ui.getCriteria()).permissions);
                viewModel.onEvent(PromptDismissed.INSTANCE);
            }
            if (ui.isRefreshing()) {
                onMissedAlarm.invoke(Boolean.TRUE);
                viewModel.onEvent(RefreshStopped.INSTANCE);
            }
            return Unit.INSTANCE;
        }, event -> {
            events.invoke(event);
            return Unit.INSTANCE;
        }), composer);
        EventUiState ui = (EventUiState) state.getValue();

        ViewNodes.startLeaf(composer, LIST_KEY, ViewNodes.COLUMN);
        SettingsScreens.button(composer, BUTTON_KEY, StringResources.stringResource(R.string.settings, composer), onOpenSettings);
        SettingsScreens.button(composer, BUTTON_KEY + 1, StringResources.stringResource(R.string.download_your_qr_code, composer), onDownloadCode);
        if (!ui.getShowLoading()) {
            List<AlarmItem> alarms = new ArrayList<>(ui.getSortBy());
            alarms.addAll(ui.getSortOrder());
            String next = nextAlarm(context, ui.getSortBy());
            composer.startGroup(HEADER_KEY);
            if (next != null) {
                SettingsScreens.text(composer, HEADER_KEY + 1, StringResources.stringResource(R.string.next_alarm_at, composer).replace("%1$s", next), SettingsScreens.TITLE);
            }
            composer.endGroup(false);
            if (alarms.isEmpty()) {
                SettingsScreens.text(composer, EMPTY_KEY, StringResources.stringResource(R.string.no_alarms, composer), SettingsScreens.BODY);
            }
            Function2<Object, Object, Object> onToggle = (id, checked) -> {
                viewModel.onEvent(new ToggleRequested((Long) id, (Boolean) checked, false, false));
                return Unit.INSTANCE;
            };
            Function1<Object, Object> onEdit = id -> {
                viewModel.onEvent(new EditRequested((Long) id));
                return Unit.INSTANCE;
            };
            Function2<Object, Object, Object> onSkip = (id, skip) -> {
                viewModel.onEvent(new SkipRequested((Long) id, (Boolean) skip));
                return Unit.INSTANCE;
            };
            Function1<Object, Object> onDelete = id -> {
                viewModel.onEvent(new DeleteRequested((Long) id));
                return Unit.INSTANCE;
            };
            Function1<Object, Object> onDuplicate = id -> {
                viewModel.onEvent(new DuplicateRequested((Long) id));
                return Unit.INSTANCE;
            };
            for (AlarmItem alarm : alarms) {
                // Each row is keyed by its alarm, so a deleted or added alarm moves no other row's state.
                composer.startGroup(ROW_KEY ^ Long.hashCode(alarm.id));
                new AlarmItemContent(alarm, onToggle, onEdit, onSkip, onDelete, onDuplicate).invoke(null, composer, 0);
                composer.endGroup(false);
            }
        }
        SettingsScreens.button(composer, BUTTON_KEY + 2, StringResources.stringResource(R.string.add_alarm, composer),
                () -> {
                    viewModel.onEvent(new OpenRequested(null));
                    return Unit.INSTANCE;
                });
        ViewNodes.endLeaf(composer);
        composer.endGroup(false);
    }

    /**
     * The next ring of the enabled alarms (each one's as stored), as "Mon 07:30" (day and the device's
     * time format), or null when none will ring.
     */
    static String nextAlarm(Context context, List<AlarmItem> enabled) {
        long best = Long.MAX_VALUE;
        for (AlarmItem alarm : enabled) {
            best = Math.min(best, alarm.nextRing);
        }
        if (best == Long.MAX_VALUE) {
            return null;
        }
        Date date = new Date(best);
        return DateFormat.format("EEE", date) + " " + DateFormat.getTimeFormat(context).format(date);
    }
}
