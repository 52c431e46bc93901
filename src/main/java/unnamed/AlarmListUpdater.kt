/*
 * Collects values into the owner's UI state, and the mode byte decides what each value means. Mode
 * 0 takes a list of alarms and splits it into enabled and disabled items. It can also turn a newly
 * added or cached alarm into the pending selection. Mode 1 sets the syncing flag from a
 * Visibility, and any other mode switches refreshing on when a true Boolean arrives. Each change
 * goes through a compareAndSet retry loop on owner.stateFlow, so an update made by a concurrent
 * writer is not overwritten.
 */
package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class AlarmListUpdater(val owner: EventStateViewModel, val mode: Byte): FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // A value of the wrong type for the mode fails its cast with a ClassCastException.
        when (mode.toInt()) {
            0 -> return filterAlarms(value as List<Alarm>)
            1 -> {
                val visibility = value as Visibility
                val mutableFlow = owner.stateFlow
                // If another writer changed the state between the read and the set, the copy is
                // rebuilt from the newer value.
                do {
                    val previous = mutableFlow.value
                    val next: EventUiState = previous.copy(isSyncing = visibility == Visibility.SHOULD_BE_SEEN)
                } while (!mutableFlow.compareAndSet(previous, next))
            }
            else -> {
                // A false value leaves the state as it is, so this branch never turns refreshing
                // off.
                if (value as Boolean) {
                    val mutableFlow = owner.stateFlow
                    do {
                        val previous = mutableFlow.value
                        val next: EventUiState = previous.copy(isRefreshing = true)
                    } while (!mutableFlow.compareAndSet(previous, next))
                }
            }
        }
        return Unit
    }

    private suspend fun filterAlarms(source: List<Alarm>) {
        val owner: EventStateViewModel = owner
        val state = owner.stateHolder
        val enabledList = mutableListOf<Alarm>()
        val disabledList = mutableListOf<Alarm>()
        val source: Iterable<Alarm> = source

        for (element in source) {
            if (element.isAlarmEnabled) {
                enabledList.add(element)
            } else {
                disabledList.add(element)
            }
        }
        var newAlarm: Alarm? = null
        if (owner.cachedId != null) {
            // cachedId is read again after the 500 ms wait, so a change made during the wait is
            // the one used.
            delay(500.milliseconds)

            val cachedId = owner.cachedId
            // The -1 case searches the whole source, enabled or not, and compares against the ids
            // in both the sortBy and sortOrder item lists.
            if (cachedId != null && cachedId == -1L) {
                // Pick the first alarm that the current state does not know yet
                val known = (state.state.value as EventUiState).sortBy +
                        (state.state.value as EventUiState).sortOrder
                for (alarm in source) {
                    if (known.none { it.id == alarm.alarmId }) {
                        newAlarm = alarm
                        break
                    }
                }
            } else {
                // Any other id is matched only among enabled alarms, so a disabled alarm with that
                // id leaves newAlarm null.
                for (alarm in enabledList) {
                    if (alarm.alarmId == owner.cachedId) {
                        newAlarm = alarm
                        break
                    }
                }
            }
        }

        val mutableFlow = owner.stateFlow
        while (true) {
            val previous = mutableFlow.value
            // toItems runs inside the loop, so a failed compareAndSet converts both lists again.
            val enabledItems = owner.toItems(enabledList)
            val disabledItems = owner.toItems(disabledList)
            val selection = if (newAlarm != null) {
                AlarmSelection(newAlarm.hashCode(), newAlarm.alarmId, toDisplay(newAlarm.details))
            } else {
                previous.pendingAction
            }
            val next = previous.copy(
                showLoading = false,
                sortBy = enabledItems,
                sortOrder = disabledItems,
                pendingAction = selection
            )
            if (mutableFlow.compareAndSet(previous, next)) {
                // cachedId is cleared after every successful set, even when no alarm matched it.
                owner.cachedId = null
                return
            }
        }
    }
}
