package unnamed

import android.widget.TimePicker
import kotlin.jvm.internal.Ref

/**
 * Hands the picker's time changes to the editor's callback (hour, minute); the first change
 * after the picker was set up is skipped while [ignoreFirst] holds (setting the picker's mode and
 * time reports one).
 */
class TimeChangeListener(private val ignoreFirst: Ref.BooleanRef, private val callback: Function2<Any?, Any?, Any?>) : TimePicker.OnTimeChangedListener {
    override fun onTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int) {
        if (ignoreFirst.element) {
            ignoreFirst.element = false
            return
        }
        callback.invoke(hourOfDay, minute)
    }
}
