/*
 * Runs one of five suspending jobs for an EventStateViewModel, chosen by variant. The jobs collect
 * the repository's alarm flow, collect the seen state, start that seen-state collector only while
 * the state is unseen, collect the settings source's changes, or reset the cached id and send an
 * edit event. Variants 0 to 3 hand their values to an AlarmListUpdater, given indices 0, 1 and 2.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Coroutine bodies launched for an [EventStateViewModel]; [variant] selects which one runs.
 */
class PeriodicCheckCoroutine(
    private val viewModel: EventStateViewModel,
    private val variant: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                viewModel.repository.getAlarmFlow().collect(AlarmListUpdater(viewModel, 0))
            }

            1 -> {
                viewModel.store.seenState().collect(AlarmListUpdater(viewModel, 1))
            }

            2 -> {
                val seen = viewModel.store.seenState().first()
                // Only the first value is read. HAS_BEEN_SEEN starts nothing; any other value
                // launches variant 1 on the view model's scope.
                if (seen != Visibility.HAS_BEEN_SEEN) {
                    viewModel.viewModelScope.launch(block = PeriodicCheckCoroutine(viewModel, 1))
                }
            }

            3 -> {
                val changes = viewModel.store.settings.source.changes()
                val flow = FlowOperator(SourceFlow(changes, 1), 9)
                flow.collect(AlarmListUpdater(viewModel, 2))
            }

            else -> {
                // Every variant above 3 lands here. cachedId is set to -1 before
                // EditAlarmEvent(null) is sent.
                viewModel.cachedId = -1L
                viewModel.eventChannel.send(EditAlarmEvent(null))
            }
        }
    }
}
