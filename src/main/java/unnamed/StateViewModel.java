/*
 * View model that keeps a UiState in a MutableStateFlow and exposes it read-only as uiState.
 * handleEvent is the single entry point: refresh, select, dismiss and confirm events rewrite the
 * state in place with a compare-and-set loop, while load and save events launch an EventCoroutine
 * in the view-model scope that receives this view model and the event. Other event types are
 * ignored.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateViewModel extends BaseViewModel {
    public final BackupRepository repository;
    public final EventChannel channel;
    public final MutableStateFlow stateFlow;
    public final ReadonlyStateFlow uiState;

    public StateViewModel(BackupRepository merger, EventChannel eventChannel) {
        this.repository = merger;
        this.channel = eventChannel;
        // Starts with false for the three boolean arguments and null for the other two.
        this.stateFlow = StateFactory.of(new UiState(false, false, false, null, null));
        this.uiState = new ReadonlyStateFlow(this.stateFlow);
    }

    public static UiState withDefaults(UiState uiState) {
        // Every state change except load and save passes through this first, calling UiState.copy
        // with three false flags and mask 7.
        return UiState.copy(uiState, false, false, false, null, null, 7);
    }

    public final boolean isBusy() {
        // Reads through the read-only wrapper, which wraps this same stateFlow; true when
        // isLoading or isSaving is set.
        return ((UiState) ((MutableStateFlow) this.uiState.flow).getValue()).isLoading || ((UiState) ((MutableStateFlow) this.uiState.flow).getValue()).isSaving;
    }

    public final void handleEvent(UiEvent uiEvent) {
        if (uiEvent instanceof RefreshEvent) {
            MutableStateFlow mutableStateFlow = this.stateFlow;
            Object value;
            UiState withDefaults;
            // If another update lands between getValue and compareAndSet, the loop re-reads and
            // rebuilds, so no concurrent change is lost.
            do {
                value = mutableStateFlow.getValue();
                withDefaults = withDefaults((UiState) value);
            } while (!mutableStateFlow.compareAndSet(value, withDefaults));
        } else if (uiEvent instanceof LoadEvent) {
            // Returns at once; the coroutine does its work later, with kind 0 here and kind 1 for
            // save below.
            CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(this), null, null, new EventCoroutine(this, uiEvent, null, (byte) 0), 3);
        } else if (uiEvent instanceof SelectEvent) {
            MutableStateFlow mutableStateFlow2 = this.stateFlow;
            Object value2;
            UiState copy;
            do {
                value2 = mutableStateFlow2.getValue();
                // Same loop, but the third flag is set true under mask 27; dismiss and confirm
                // below build the identical state with it false.
                copy = UiState.copy(withDefaults((UiState) value2), false, false, true, null, null, 27);
            } while (!mutableStateFlow2.compareAndSet(value2, copy));
        } else if (uiEvent instanceof RestoreDialogDismissEvent) {
            MutableStateFlow mutableStateFlow3 = this.stateFlow;
            Object value3;
            UiState copy2;
            do {
                value3 = mutableStateFlow3.getValue();
                copy2 = UiState.copy(withDefaults((UiState) value3), false, false, false, null, null, 27);
            } while (!mutableStateFlow3.compareAndSet(value3, copy2));
        } else if (uiEvent instanceof ConfirmEvent) {
            MutableStateFlow mutableStateFlow4 = this.stateFlow;
            Object value4;
            UiState copy3;
            do {
                value4 = mutableStateFlow4.getValue();
                copy3 = UiState.copy(withDefaults((UiState) value4), false, false, false, null, null, 27);
            } while (!mutableStateFlow4.compareAndSet(value4, copy3));
        } else if (uiEvent instanceof SaveEvent) {
            CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(this), null, null, new EventCoroutine(this, uiEvent, null, (byte) 1), 3);
        }
    }
}
