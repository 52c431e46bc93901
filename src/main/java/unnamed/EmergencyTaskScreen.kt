/*
 * Draws the emergency task screen from the model's current state on each call. It adds text
 * leaves, one SeekBar and up to two buttons to the composer, and opens and closes each leaf around
 * its view's setup. All input goes through one TaggedFunction built from onBack and the model, so
 * the screen changes no state itself. The next call shows whatever the model's state then holds.
 */
package unnamed

import android.widget.Button
import android.widget.SeekBar
import com.zentaza.qralarm.R

/**
 * The emergency task screen: its hint (until dismissed), the target value, the slider (a SeekBar over
 * the task's range), the value and the matches so far, and while the alarm is muted the mute's
 * countdown. Its events go to TaggedFunction kind 27 (the rounds): moving the slider reports
 * [TaskValueChanged], letting it go [EmergencyValueConfirmedEvent], back [EmergencyTaskBackEvent].
 */
object EmergencyTaskScreen {
    /**
     * The three fixed keys are distinct, so the slider and each button get a key of their own.
     */
    private const val SLIDER_KEY = -1404556147
    private const val BUTTON_KEY = -1404556148
    private const val HINT_BUTTON_KEY = -1404556149
    /**
     * These factories are handed to startLeaf to create each leaf's view.
     */
    private val SEEK_BAR = NodeFactory { context -> SeekBar(context) }
    private val BUTTON = NodeFactory { context -> Button(context) }

    @JvmStatic
    fun show(model: EmergencyTaskViewModel, requiredMatches: Int, onBack: Function0<Any?>, composer: Composer) {
        val context = composer.context
        val task = model.current
        val onEvent = TaggedFunction(onBack, model, 27.toByte())
        if (!model.hintDismissed) {
            text(context.getString(R.string.emergency_task_description), composer)
            button(HINT_BUTTON_KEY, context.getString(android.R.string.ok), { onEvent.invoke(EmergencyTaskDismissEvent) }, composer)
        }
        if (task.isCompleted) {
            text(context.getString(R.string.emergency_completed), composer)
        } else {
            text(context.getString(R.string.emergency_target_value, task.targetValue), composer)
        }
        text(context.getString(R.string.emergency_current_value, task.currentValue), composer)
        slider(onEvent, task, composer)
        // The matches made so far are the required count minus the remaining ones. For example, 3
        // required with 1 remaining shows 2 of 3.
        text(context.getString(R.string.emergency_matches, requiredMatches - task.remainingMatches, requiredMatches), composer)
        val countdown = model.countdown
        // Only an alarm's task has settings enabled, so a preview never shows the countdown. The
        // countdown also shows only while progress is above 0.
        if (model.settings.enabled && countdown > 0f) {
            // Progress runs from 1 to 0 and is scaled by COUNTDOWN_STEPS (10). For example, 0.43
            // becomes 4.3, which rounds to 4 seconds.
            val seconds = Math.round(countdown * EmergencyTaskViewModel.COUNTDOWN_STEPS)
            text(context.getString(R.string.emergency_muted, seconds), composer)
        }
        button(BUTTON_KEY, context.getString(R.string.emergency_back), { onEvent.invoke(EmergencyTaskBackEvent) }, composer)
    }

    private fun slider(onEvent: TaggedFunction, task: EmergencyTaskConfig, composer: Composer) {
        val bar = ViewNodes.startLeaf(composer, SLIDER_KEY, SEEK_BAR) as SeekBar
        // The listener is set after the values, so setting them reports nothing.
        bar.setOnSeekBarChangeListener(null)
        bar.min = task.valueRange.first
        bar.max = task.valueRange.last
        // The bar is reset to the model's value on every call, so after a drag it shows what the
        // state holds.
        if (bar.progress != task.currentValue) bar.progress = task.currentValue
        // A completed task's slider is disabled and sends no more events.
        bar.isEnabled = !task.isCompleted
        bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // fromUser is not checked, which is why the values above are written while no
                // listener is set.
                onEvent.invoke(TaskValueChanged(progress))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Only letting go confirms a value, so dragging across the target counts nothing.
                onEvent.invoke(EmergencyValueConfirmedEvent)
            }
        })
        ViewNodes.endLeaf(composer)
    }

    private fun button(key: Int, label: String, onClick: () -> Unit, composer: Composer) {
        val view = ViewNodes.startLeaf(composer, key, BUTTON) as Button
        view.text = label
        view.isAllCaps = false
        // The click listener is replaced on each call, so a click runs the onClick from the latest
        // call.
        view.setOnClickListener { onClick.invoke() }
        ViewNodes.endLeaf(composer)
    }

    private fun text(value: String, composer: Composer) {
        TextComposables.text(value, null, 16L, null, 0L, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0)
    }
}
