// Stand-in for kotlinx.coroutines.flow.FlowKt (receiveAsFlow) under the name the code uses.
package unnamed;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowUtils {
    private FlowUtils() {
    }

    /** The channel's elements as a flow; each element goes to one collector (receiveAsFlow). */
    public static Flow asFlow(ReceiveChannel channel) {
        return FlowKt.receiveAsFlow(channel);
    }
}
