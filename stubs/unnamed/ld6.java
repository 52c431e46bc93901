// Stand-in for Compose foundation's Arrangement object under its R8 name (ld6); R8 merged lifecycle's viewModelScope (F) into the same class.
package unnamed;

public final class ld6 {
    /** Arrangement.Start. */
    public static final Arrangement a = Arrangements.START;
    /** Arrangement.Top. */
    public static final Arrangement c = Arrangements.TOP;

    /** viewModel.viewModelScope. */
    public static kotlinx.coroutines.CoroutineScope F(androidx.lifecycle.ViewModel viewModel) {
        return ViewModelScopes.getViewModelScope(viewModel);
    }

    private ld6() {
    }
}
