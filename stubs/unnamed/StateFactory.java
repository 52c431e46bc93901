// Stand-in for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow under the name the code uses (its Compose mutableStateOf members belong to the Compose stand-in).
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateFactory {
    private StateFactory() {
    }

    /** MutableStateFlow(value): a state flow that starts with value. */
    public static <T> MutableStateFlow<T> of(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
