package com.zentaza.qralarm.ui;

import com.zentaza.qralarm.Windows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Switch;
import java.io.File;
import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.AlarmAction;
import unnamed.AlarmCallback;
import unnamed.AlarmFlags;
import unnamed.AlarmItem;
import unnamed.AlarmItemContent;
import unnamed.Composer;
import unnamed.WeeklySchedule;

/** An alarm list row (AlarmItemContent kind 0) composed into an Activity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlarmRowTest {
    @Test
    public void showsAlarmAndReportsToggle() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlarmItem alarm = new AlarmItem(7L, 7, 30, new WeeklySchedule(EnumSet.range(DayOfWeek.MONDAY, DayOfWeek.FRIDAY)), "Work", true, false,
                false, new AlarmFlags(false, false));
        List<Object> toggles = new ArrayList<>();
        AlarmCallback onToggle = (id, checked) -> {
            toggles.add(id);
            toggles.add(checked);
            return Unit.INSTANCE;
        };
        AlarmAction none = id -> Unit.INSTANCE;
        AlarmCallback noSkip = (id, skip) -> Unit.INSTANCE;
        AlarmItemContent row = new AlarmItemContent(alarm, onToggle, none, noSkip, none, none);
        Composer.setContent(activity, (Function2<Object, Object, Object>) (composer, changed) -> row.invoke(null, composer, changed));
        View root = activity.findViewById(android.R.id.content);

        List<String> texts = Windows.texts(root);
        assertTrue(texts.toString(), texts.contains(DateFormat.is24HourFormat(activity) ? "07:30" : "7:30 AM"));
        assertTrue(texts.toString(), texts.contains("Mon, Tue, Wed, Thu, Fri"));
        assertTrue(texts.toString(), texts.contains("Work"));
        Switch enabled = Windows.find(root, Switch.class);
        assertTrue(enabled.isChecked());

        Windows.write(activity.getWindow().getDecorView(), new File("target/alarm-row.png"), 720, 360);

        enabled.performClick();
        Windows.idle();
        assertEquals(List.of(7L, false), toggles);
        // Like Compose's Switch it shows what it was given until the list passes the new value.
        assertTrue(enabled.isChecked());
    }
}
