// Stand-in for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow and Compose runtime's mutableStateOf under the name the code uses.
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

    /** Compose's mutableStateOf(value): a state whose reads subscribe the composition and whose writes recompose it. */
    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }
}
