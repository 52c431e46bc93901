package com.zentaza.qralarm.ui;

import com.zentaza.qralarm.Windows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.ColumnContentScope;
import unnamed.Composer;
import unnamed.DurationOptionsContent;
import unnamed.IntState;

/** The cancellation-lock sheet (DurationOptionsContent variant 0) composed into an Activity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DurationOptionsSheetTest {
    @Test
    public void showsOptionsAndSelectsTappedRow() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IntState selection = new IntState(0);
        DurationOptionsContent sheet = new DurationOptionsContent(Arrays.asList(0, 5, 60), selection, (byte) 0);
        Composer.setContent(activity, (Function2<Object, Object, Object>) (composer, changed) ->
                sheet.invoke(ColumnContentScope.INSTANCE, composer, changed));
        View root = activity.findViewById(android.R.id.content);

        assertTrue(Windows.texts(root).contains("Cancellation lock"));
        List<ViewGroup> rows = rows(root);
        assertEquals(3, rows.size());
        assertEquals("Disabled", label(rows.get(0)));
        assertEquals("5 minutes", label(rows.get(1)));
        assertEquals("1 hour", label(rows.get(2)));
        assertChecked(rows, 0);

        Windows.write(activity.getWindow().getDecorView(), new File("target/duration-sheet.png"), 480, 400);

        rows.get(1).performClick();
        Windows.idle();

        assertEquals(5, selection.intValue());
        assertEquals(rows, rows(root));
        assertChecked(rows, 1);
    }

    private static void assertChecked(List<ViewGroup> rows, int checked) {
        for (int i = 0; i < rows.size(); i++) {
            assertEquals("row " + i, i == checked, radio(rows.get(i)).isChecked());
        }
    }

    /** Rows: the view groups whose first child is a radio button. */
    private static List<ViewGroup> rows(View view) {
        List<ViewGroup> rows = new ArrayList<>();
        for (View v : Windows.views(view)) {
            if (v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0 && ((ViewGroup) v).getChildAt(0) instanceof RadioButton) {
                rows.add((ViewGroup) v);
            }
        }
        return rows;
    }

    private static RadioButton radio(ViewGroup row) {
        return (RadioButton) row.getChildAt(0);
    }

    private static String label(ViewGroup row) {
        assertFalse(row.getChildAt(1) instanceof RadioButton);
        return ((TextView) row.getChildAt(1)).getText().toString();
    }


}
