package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The code scanner's camera view model as DispatchingCallback kind 6 knows it (R8 name f71): e is
 * its camera state flow (a71), into which the preview puts each surface request. The code
 * scanner's view model extends it.
 */
public abstract class f71 extends BaseViewModel {
    public final MutableStateFlow e = StateFlowKt.MutableStateFlow(new a71(null, false));
}
