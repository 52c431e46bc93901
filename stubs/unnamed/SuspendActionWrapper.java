// Stand-in for the selection cell's onFinished callback (kind 23: tells the controller that the cell of a key finished) under the name the code uses.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SuspendActionWrapper implements Function0<Object> {
    public final Object key;
    public final PickerController controller;
    public final byte kind;

    public SuspendActionWrapper(Object key, PickerController controller, byte kind) {
        this.key = key;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        controller.finished(key);
        return kotlin.Unit.INSTANCE;
    }
}
