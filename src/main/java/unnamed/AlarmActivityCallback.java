/*
 * Implements a Kotlin one-argument function whose behaviour is fixed by tag, which each
 * constructor sets. With tag 0 it handles a string result for an alarm shown in AlarmActivity. A
 * null result launches a coroutine that shows the alarm again. A text result is made into an
 * http(s) URL and handed to a coroutine, or, when the device is securely locked, to a
 * keyguard-dismiss callback. With tag 1 it builds an AlarmTimePickerView from its layout, colours
 * the text, follows the system 12/24-hour setting and sends time changes through a listener to the
 * supplied callback.
 */
package unnamed;

import kotlin.Unit;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TimePicker;

import com.zentaza.qralarm.R;
import com.zentaza.qralarm.alarm.activity.AlarmActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Which fields mean what depends on tag: alarmId, context and payload are read differently in each
 * branch of invoke, as the two constructors set them.
 */
public final class AlarmActivityCallback implements Function1<Object, Object> {
    public final byte tag;
    public final long alarmId;
    public final Context context;
    public final Object payload;

    @Override
    public final Object invoke(Object t) {
        // Tag 0: t is a String or null, payload is the AlarmData and context is the AlarmActivity.
        if (tag == 0) {
            AlarmActivity activity = (AlarmActivity) context;
            AlarmData alarmData = (AlarmData) payload;
            String value = (String) t;
            long alarmId = this.alarmId;

            // A null value launches the show-alarm coroutine in the activity's lifecycle scope
            // instead of opening anything.
            if (value == null) {
                CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(activity), null, null, new ShowAlarmCoroutine(activity, alarmId, alarmData, null), 3);
            } else {
                // The URL is boxed in an ObjectRef so that the same, possibly prefixed, value is
                // handed to the dismiss callback or the coroutine.
                Ref.ObjectRef urlHolder = new Ref.ObjectRef();
                urlHolder.element = value;
                // values without an http(s) scheme are opened as http URLs
                if (!StringsKt.startsWith(urlHolder.element, "http://", false)) {
                    if (!StringsKt.startsWith(urlHolder.element, "https://", false)) {
                        urlHolder.element = "http://" + urlHolder.element;
                    }

                }

                Object keyguardService = activity.getSystemService("keyguard");
                // This throws NullPointerException if no keyguard service is returned, before the
                // cast is tried.
                keyguardService.getClass();
                KeyguardManager keyguardManager = (KeyguardManager) keyguardService;
                // Only a device that has a secure lock and is locked right now asks the user to
                // dismiss the keyguard first. The callback gets the same alarm id, URL holder and
                // alarm data so it can go on after dismissal. Otherwise the coroutine is launched
                // at once.
                if (keyguardManager.isKeyguardSecure() && keyguardManager.isDeviceLocked()) {
                    keyguardManager.requestDismissKeyguard(activity, new KeyguardDismissCallback(activity, alarmId, urlHolder, alarmData));
                } else {
                    CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(activity), null, null, new OpenUriAfterAlarmCoroutine(activity, alarmId, urlHolder, null, (byte) 1), 3);
                }

            }

            // Both tag 0 paths end here with Unit. Tag 1 returns the built view, or null.
            return Unit.INSTANCE;
        } else {
            // Tag 1: t is the Context to build the picker in, and payload is a two-argument
            // callback. alarmId carries a packed colour long, which Color.toArgb turns into an
            // ARGB int for the picker text.
            Context pickerContext = (Context) t;
            Function2<Object, Object, Object> callback = (Function2<Object, Object, Object>) payload;
            long selectedAlarmColor = alarmId;
            AlarmTimePickerView timePickerView = new AlarmTimePickerView(pickerContext, null, android.R.attr.timePickerStyle);
            // The layout is inflated into timePickerView, and its direct children are searched in
            // order for the time_picker id. The first child that contains it wins, and a root that
            // is not a ViewGroup leaves view null.
            View root = View.inflate(timePickerView.getContext(), R.layout.qralarm_time_picker, timePickerView);
            View view = null;
            if (root instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) root;
                int childCount = group.getChildCount();

                for (int index = 0; index < childCount; ++index) {
                    view = group.getChildAt(index).findViewById(R.id.time_picker);
                    if (view != null) {
                        break;
                    }
                }
            }

            TimePicker timePicker = (TimePicker) view;
            if (timePicker != null) {
                FrameLayout layout = (FrameLayout) root;
                timePickerView.timePicker = timePicker;

                timePicker.setDescendantFocusability(393216);
                View pickerView = timePickerView.timePicker;
                if (pickerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timePicker");
                    throw null;
                }
                pickerView.setImportantForAutofill(8);
                int textColor = android.graphics.Color.toArgb(selectedAlarmColor);
                timePickerView.setTextColor(textColor);
                // The flag starts true and is shared by reference with the listener, so the
                // listener can read and change it across its calls.
                Ref.BooleanRef ignoreFirstCallback = new Ref.BooleanRef();
                ignoreFirstCallback.element = true;
                // The 24-hour setting is read through the constructor's context, not through t.
                boolean isFormat24Hour = DateFormat.is24HourFormat(context);
                timePickerView.setIs24HourView(isFormat24Hour);
                timePickerView.setOnTimeChangedListener(new TimeChangeListener(ignoreFirstCallback, callback));
                return timePickerView;
            } else {
                // If the picker is missing, the failure is logged with the id's resource name and
                // null is returned instead of a view.
                StringBuilder message = new StringBuilder("Missing required view with ID: ");
                Resources resources = root.getResources();
                message.append(resources.getResourceName(R.id.time_picker));
                Logger.log(message.toString());
                return null;
            }
        }
    }

    /**
     * Tag 0 constructor, used to handle the string result for an alarm in the activity.
     */
    public AlarmActivityCallback(long alarmId, AlarmData payload, AlarmActivity context) {
        this.alarmId = alarmId;
        this.context = context;
        this.payload = payload;
        tag = 0;
    }

    /**
     * Tag 1 constructor. Here the alarmId argument is the packed colour value that invoke
     * converts.
     */
    public AlarmActivityCallback(long alarmId, Context context, Function2<Object, Object, Object> payload) {
        this.alarmId = alarmId;
        this.context = context;
        this.payload = payload;
        tag = 1;
    }
}
