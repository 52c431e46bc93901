package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The code scanner's camera view model as DispatchingCallback kind 6 knows it: e is
 * its camera state flow (CameraPreviewState), into which the preview puts each surface request. The code
 * scanner's view model extends it.
 */
public abstract class CameraStateViewModel extends BaseViewModel {
    public final MutableStateFlow e = StateFlowKt.MutableStateFlow(new CameraPreviewState(null, false));
}
