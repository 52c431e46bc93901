/*
 * Routes each value from a collected flow to one of several handlers chosen by kind, casting both
 * owner and value to the types that handler expects, so a mismatched kind fails with
 * ClassCastException. Kind 0 recomputes the ringing-alarm screen state. Kinds 1 to 11 reset
 * services, animate back progress, forward effects, update alarm lists, cursor info, mutable
 * state, sliders, widgets, visibility or alignment. Any other kind passes actions to a
 * lock-guarded handler.
 */
package unnamed

import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import com.zentaza.qralarm.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class StateRefreshDispatcher(
    val owner: Any,
    val kind: Byte,
) : FlowCollector<Any?> {
    /**
     * Calls refresh with true only when the lifecycle state is not an ActiveState; otherwise it
     * does nothing.
     */
    suspend fun ensureRefreshed() {
        val holder = owner as LifecycleRefresher
        if (holder.lifecycle.currentState() !is ActiveState) {
            holder.refresh(true)
        }
    }

    /** FlowCollector.emit: each value the collected flow emits is dispatched by kind. */
    override suspend fun emit(value: Any?) {
        dispatch(value)
    }

    suspend fun dispatch(action: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val alarm = action as RingingAlarm
                val viewState = owner as AlarmViewState
                viewState.alarm = alarm
                // A locked view state still records the alarm but leaves the displayed state
                // untouched.
                if (!viewState.locked) {
                    val trigger = alarm.snoozeState
                    val playSound = alarm.isSoundEnabled
                    val isSnoozed = trigger.isAlarmSnoozed
                    // Snoozing is offered only while snoozes remain and the alarm is not already
                    // snoozed; remainingSnoozes 0 gives false whatever the snooze state.
                    val isSnoozable = trigger.remainingSnoozes > 0 && !isSnoozed
                    // && binds tighter than ||, so the reason shows while ringing, or when snoozed
                    // and the view had not yet recorded a snooze.
                    val shouldShowReason = alarm.isRinging || isSnoozed && !viewState.wasSnoozed
                    val alarmReason: UiText? =
                        if (alarm.isRinging) {
                            val label = alarm.label
                            if (label != null) {
                                DynamicUiText(label)
                            } else {
                                ResourceUiText(R.string.alarm_wake_up)
                            }
                        } else if (isSnoozed) {
                            ResourceUiText(R.string.alarm_snoozed_until)
                        } else {
                            null
                        }
                    val name =
                        if (playSound && (alarm.isRinging || isSnoozed)) {
                            alarm.ringtone?.title
                        } else {
                            null
                        }
                    val snoozedUntil = trigger.snoozedUntil
                    // A snoozed alarm with a known end shows that end time; otherwise the current
                    // wall-clock time is shown.
                    val time =
                        if (isSnoozed && snoozedUntil != null) {
                            snoozedUntil
                        } else {
                            System.currentTimeMillis()
                        }
                    // The remaining fields of the current state are kept as they are.
                    viewState.state.update {
                        // Arguments are positional, so their order must match the copy parameters.
                        it.copy(
                            alarmReason,
                            name,
                            time,
                            isSnoozed,
                            isSnoozable,
                            shouldShowReason,
                            playSound && alarm.isRingtoneShown,
                        )
                    }
                }
                return Unit
            }

            1 -> {
                (owner as AppServiceHub).reset()
                return Unit
            }

            2 -> {
                val backEvent = action as BackEventCompat
                val animator = owner as AnimatableValue
                val progress = backEvent.progress
                // The animation follows the eased curve rather than raw gesture progress.
                val easedProgress = BackProgressEasing.transform(progress)
                animator.animateTo(easedProgress)
                return Unit
            }

            3 -> {
                val effect = action as ScreenEffect
                val screen = owner as ScreenState
                val effects = screen.effects
                // Forwarded and relayed effects are re-emitted unchanged on the effects flow, a
                // signal emits only Unit on the signals flow, and any other effect is dropped.
                if (effect is ForwardedEffect) {
                    effects.emit(effect)
                } else if (effect is RelayedEffect) {
                    effects.emit(effect)
                } else if (effect is SignalEffect) {
                    screen.signals.emit(Unit)
                }
                return Unit
            }

            4 -> {
                val next = action as NextAlarm
                val alarm = next.alarm
                val alarms = next.alarms
                val state = (owner as AlarmListHolder).state
                state.update { it.copy(alarm, alarms) }
                return Unit
            }

            5 -> {
                val info = action as CursorAnchorInfo
                val serviceHub = (owner as TextFieldHolder).serviceHub
                serviceHub.inputMethodManager.updateCursorAnchorInfo(serviceHub.view as View, info)
                return Unit
            }

            6 -> {
                ensureRefreshed()
                return Unit
            }

            7 -> {
                (owner as MutableState).setValue(action)
                return Unit
            }

            8 -> {
                // Any Number is accepted and narrowed to Float, so a Double loses precision.
                val floatValue = (action as Number).toFloat()
                (owner as SliderHolder).slider.update(floatValue)
                return Unit
            }

            9 -> {
                (owner as AlarmWidgetUpdater).launchRefresh()
                return Unit
            }

            10 -> {
                (owner as ShownHost).isShown.setValue(false)
                return Unit
            }

            11 -> {
                val event = action as Event
                val state = (owner as AlignmentStateHolder).state
                // Optimistic retry: the new state is built from the value just read and stored
                // only if the state still holds that value, otherwise the loop reads again.
                do {
                    val value = state.value
                    val uiState = value as AlignmentUiState
                    val alignment: AlignmentFactory
                    if (event is PrimaryEvent) {
                        alignment = PrimaryAlignment.value
                    } else if (event is SecondaryEvent) {
                        alignment = SecondaryAlignment.value
                    } else {
                        // An event that is neither of the two handled subtypes aborts the update
                        // with an exception.
                        throw NoWhenBranchMatchedException()
                    }
                } while (!state.compareAndSet(value, AlignmentUiState.updated(uiState, alignment)))
                return Unit
            }

            else -> {
                val handlerAction = action as HandlerAction
                val handler = owner as ActionHandler
                // Holding the handler lock keeps storing the processor and handling the action
                // together, without another dispatch running between them.
                synchronized(handler.lock) {
                    if (handlerAction is ActionWithData) {
                        val value = handlerAction.data as Alarm2
                        // Data-carrying actions are rewrapped around a fresh Processor, which is
                        // stored on the handler before handling.
                        val processor = Processor(value)
                        handler.processor = processor
                        handler.handle(ActionWithData(processor))
                    } else {
                        handler.handle(handlerAction)
                    }
                }
                return Unit
            }
        }
    }
}
