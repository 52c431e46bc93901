// Stand-in for Compose foundation's Arrangement object under the name the code uses; the same class also holds lifecycle's viewModelScope (F).
package unnamed;

public final class ArrangementDefaults {
    /** Arrangement.Start. */
    public static final Arrangement a = Arrangements.START;
    /** Arrangement.Top. */
    public static final Arrangement TOP = Arrangements.TOP;

    /** viewModel.viewModelScope. */
    public static kotlinx.coroutines.CoroutineScope viewModelScope(androidx.lifecycle.ViewModel viewModel) {
        return ViewModelScopes.getViewModelScope(viewModel);
    }

    private ArrangementDefaults() {
    }
}
