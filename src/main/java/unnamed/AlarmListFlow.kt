package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The alarm repository's list of alarms (AppServiceHub.getAlarmFlow): each list of `alarm` rows that
 * [rows] emits, every row turned into an [Alarm] by [repository]'s toAlarm (which also reads the
 * assigned code). Kind 1 is the only kind.
 */
class AlarmListFlow(
    private val rows: Flow<List<AlarmEntity>>,
    private val repository: AppServiceHub,
    @JvmField val kind: Byte
) : Flow<List<Alarm>> {
    override suspend fun collect(collector: FlowCollector<List<Alarm>>) {
        rows.collect { entities -> collector.emit(entities.map { repository.toAlarm(it) }) }
    }
}

/**
 * The code repository's code by id (Handle.observeCode, RequestHandler label 1): each `code` row
 * that [rows] emits as a [Code], or null while no code has the id. Kind 1 is the only kind.
 */
class CodeFlow(
    private val rows: Flow<AlarmCodeEntity?>,
    private val repository: Handle,
    @JvmField val kind: Byte
) : Flow<Code?> {
    override suspend fun collect(collector: FlowCollector<Code?>) {
        rows.collect { entity -> collector.emit(entity?.let { Code(it.id, it.value, it.name) }) }
    }
}
