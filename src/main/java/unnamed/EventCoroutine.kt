package unnamed

import com.zentaza.qralarm.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The backup view model's I/O, run in its viewModelScope: kind 0 restores the backup in the picked
 * file ([LoadEvent]) while isLoading is set; kind 1 writes a backup into the created document
 * ([SaveEvent]) while isSaving is set. The outcome is left in the state's message or error (and
 * sent on the view model's channel).
 */
class EventCoroutine(
    private val vm: StateViewModel,
    private val event: UiEvent,
    completion: Any?,
    private val kind: Byte
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val state = vm.stateFlow as MutableStateFlow<Any?>
        val restore = kind.toInt() == 0
        state.update { UiState.copy(it as UiState, restore, !restore, false, null, null, 4) }
        var message: Int? = null
        var error: Int? = null
        try {
            if (restore) {
                vm.repository.restoreBackup((event as LoadEvent).uri)
                message = R.string.backup_restored
            } else {
                vm.repository.writeBackup((event as SaveEvent).uri)
                message = R.string.backup_created
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            android.util.Log.e("Backup", if (restore) "restore failed" else "backup failed", e)
            error = if (restore) R.string.backup_restore_failed else R.string.backup_create_failed
        } finally {
            state.update { UiState.copy(it as UiState, false, false, false, message, error, 4) }
        }
        vm.channel.trySend(message ?: error)
    }
}
