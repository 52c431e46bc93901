// Stand-in for androidx.lifecycle.ViewModel under the name the code uses: a real ViewModel (viewModelScope, onCleared) with its closeables registry as the code reads it.
package unnamed

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {
    /** Closed together with the view model when it is cleared. */
    @JvmField
    val tracker = CloseableTracker()

    init {
        addCloseable(tracker)
    }
}
