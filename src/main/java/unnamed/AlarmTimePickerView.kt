/*
 * A FrameLayout that holds a TimePicker in timePicker and forwards colour, 24-hour mode and the
 * time listener to it; while timePicker is null, each of these calls does nothing.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.NumberPicker
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.TimePicker

/**
 * The editor's wheel time picker (AlarmActivityCallback kind 1): a frame around the app's
 * qralarm_time_picker TimePicker, whose digits take the alarm's colour.
 */
class AlarmTimePickerView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {
    @JvmField var timePicker: TimePicker? = null

    /** Colours the picker's digits and separators. */
    fun setTextColor(color: Int) {
        // With no picker yet nothing is coloured, and the colour is not kept for a picker set
        // later.
        val picker = timePicker ?: return
        colorTexts(picker, color)
    }

    private fun colorTexts(view: View, color: Int) {
        // EditText is tested before TextView because it is a TextView subclass; a NumberPicker's
        // own text colour can only be set from API 29 on.
        when (view) {
            is NumberPicker -> if (android.os.Build.VERSION.SDK_INT >= 29) view.textColor = color
            is EditText -> view.setTextColor(color)
            is TextView -> view.setTextColor(ColorStateList.valueOf(color))
        }
        // Children are visited after their parent, so a NumberPicker's inner EditText is coloured
        // too, even below API 29.
        if (view is ViewGroup) for (i in 0 until view.childCount) colorTexts(view.getChildAt(i), color)
    }

    fun setIs24HourView(is24Hour: Boolean) {
        timePicker?.setIs24HourView(is24Hour)
    }

    fun setOnTimeChangedListener(listener: TimePicker.OnTimeChangedListener) {
        timePicker?.setOnTimeChangedListener(listener)
    }
}
