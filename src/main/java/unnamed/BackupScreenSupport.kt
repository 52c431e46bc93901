package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The backup screen's side of its view model: hands each new state to [onState] on the main thread until disposed. */
fun StateViewModel.observe(onState: (UiState) -> kotlin.Unit): kotlinx.coroutines.DisposableHandle {
    val job = viewModelScope.launch(Dispatchers.Main.immediate) { uiState.collect { onState(it as UiState) } }
    return kotlinx.coroutines.DisposableHandle { job.cancel() }
}
