package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The view model the app's component builds from its singletons (AlarmComponent.createViewModel):
 * the alarm repository, the notifier, the draft mapper, the scheduler and snooze scheduler, the
 * finish use case (VariantHolder kind 4) and the syncer, with the dispatcher their work runs on.
 * Its screen adds what it reads and calls.
 */
class AlarmViewModel(
    @JvmField val repository: AppServiceHub,
    @JvmField val notifier: AlarmNotifier,
    @JvmField val alarmNotifier: AlarmNotifier,
    @JvmField val mapper: AlarmMapper,
    @JvmField val scheduler: AlarmScheduler,
    @JvmField val finisher: VariantHolder,
    @JvmField val snoozeScheduler: AlarmScheduler,
    @JvmField val syncer: AlarmSyncer,
    @JvmField val dispatcher: CoroutineDispatcher
) : BaseViewModel()
