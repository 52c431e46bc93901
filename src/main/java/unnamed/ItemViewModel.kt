package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * The saved codes screen's view model: the registered codes of the code repository [repository],
 * and the screen's state [uiState]. Renaming and deleting run StateReportCoroutine (modes 1 and 0).
 */
class ItemViewModel(@JvmField val repository: Handle) : BaseViewModel() {
    @JvmField
    val uiState: MutableStateFlow<Any?> = MutableStateFlow(ItemUiState(null, null, false, null, false))

    /** Every registered code, in the order they were stored. */
    val codes: StateFlow<List<Code>> = repository.dao.observeAll()
        .map { list -> list.map { Code(it.id, it.value, it.name) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun onAction(action: ItemAction) {
        when (action) {
            is CodeRenameClicked -> uiState.update { (it as ItemUiState).copy(selected = action.item, isRenaming = true) }
            is CodeDeleteClicked -> uiState.update { (it as ItemUiState).copy(deleting = action.item) }
            is CodeScanClicked -> uiState.update { (it as ItemUiState).copy(isScanning = action.open) }
            CodeDialogDismissed -> uiState.update { (it as ItemUiState).copy(deleting = null, isRenaming = false) }
            is RemoveAction -> CoroutineLauncher.launch(viewModelScope, null, null, StateReportCoroutine(this, action, null, 0), 3)
            is RenameAction -> CoroutineLauncher.launch(viewModelScope, null, null, StateReportCoroutine(this, action, null, 1), 3)
        }
    }
}

/**
 * The saved codes screen's state: the last scanned code ([scanned], shown after a scan), the code
 * being renamed ([selected]), whether the scanner is open, the code asked to be deleted
 * ([deleting], null: no question), and whether the rename dialog shows.
 */
data class ItemUiState(
    val scanned: Code?,
    val selected: Code?,
    val isScanning: Boolean,
    val deleting: Code?,
    val isRenaming: Boolean
) {
    companion object {
        /** copy with Kotlin's default-mask convention, for compiled callers (bit i set: keep field i+1 of [state]). */
        @JvmStatic
        fun copyWith(state: ItemUiState, scanned: Code?, selected: Code?, isScanning: Boolean, deleting: Code?,
                     isRenaming: Boolean, mask: Int): ItemUiState = ItemUiState(
            if (mask and 1 != 0) state.scanned else scanned,
            if (mask and 2 != 0) state.selected else selected,
            if (mask and 4 != 0) state.isScanning else isScanning,
            if (mask and 8 != 0) state.deleting else deleting,
            if (mask and 16 != 0) state.isRenaming else isRenaming
        )
    }
}

/** What the saved codes screen hands its view model. */
sealed interface ItemAction

/** Open the rename dialog for [item]. */
data class CodeRenameClicked(val item: Code) : ItemAction

/** Ask whether to delete [item]. */
data class CodeDeleteClicked(val item: Code) : ItemAction

/** Open ([open]) or close the scanner that registers codes. */
data class CodeScanClicked(val open: Boolean) : ItemAction

/** The rename or delete question was dismissed. */
object CodeDialogDismissed : ItemAction

/** Delete [item] (the delete question was confirmed). */
data class RemoveAction(val item: Code) : ItemAction

/** Rename the selected code to [text]. */
data class RenameAction(val text: String) : ItemAction
