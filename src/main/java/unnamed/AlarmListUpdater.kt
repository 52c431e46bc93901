package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

class AlarmListUpdater(val owner: EventStateViewModel, val mode: Byte): ActionDispatcher<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? {
        when (mode.toInt()) {
            // filterAlarms returns Unit, so every mode yields Unit.
            0 -> return filterAlarms(value as List<Alarm>)
            1 -> {
                val visibility = value as Visibility
                val mutableFlow = owner.stateFlow
                // Retries until the copy is built from the latest value, so concurrent updates are
                // not lost.
                do {
                    val previous = mutableFlow.value
                    val next: AlarmState = previous.copy(shouldBeSeen = visibility == Visibility.SHOULD_BE_SEEN)
                } while (!mutableFlow.compareAndSet(previous, next))
            }
            else -> {
                if (value as Boolean) {
                    val mutableFlow = owner.stateFlow
                    do {
                        val previous = mutableFlow.value
                        val next: AlarmState = previous.copy(triggered = true)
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
            if (element.enabled) {
                enabledList.add(element)
            } else {
                disabledList.add(element)
            }
        }
        var newAlarm: Alarm? = null
        if (owner.cachedId != null) {
            // cachedId is read again after the delay, since it may have changed meanwhile.
            delay(500.milliseconds)

            val cachedId = owner.cachedId
            // -1 selects the first source alarm whose id is not yet in either list.
            if (cachedId != null && cachedId == -1L) {
                // Pick the first alarm that the current state does not know yet
                val known = (state.state.value as AlarmState).enabledItems +
                        (state.state.value as AlarmState).disabledItems
                for (alarm in source) {
                    if (known.none { it.id == alarm.id }) {
                        newAlarm = alarm
                        break
                    }
                }
            } else {
                // Only enabled alarms are searched, so a disabled one with that id is not
                // selected.
                for (alarm in enabledList) {
                    if (alarm.id == owner.cachedId) {
                        newAlarm = alarm
                        break
                    }
                }
            }
        }

        val mutableFlow = owner.stateFlow
        while (true) {
            val previous = mutableFlow.value
            // Rebuilt on each retry; if no alarm was found, the previous selection is kept.
            val enabledItems = owner.toItems(enabledList)
            val disabledItems = owner.toItems(disabledList)
            val selection = if (newAlarm != null) {
                AlarmSelection(newAlarm.hashCode(), newAlarm.id, toDisplay(newAlarm.details))
            } else {
                previous.selection
            }
            val next = previous.copy(
                loading = false,
                enabledItems = enabledItems,
                disabledItems = disabledItems,
                selection = selection
            )
            if (mutableFlow.compareAndSet(previous, next)) {
                // Cleared only once the new state is written.
                owner.cachedId = null
                return
            }
        }
    }
}
