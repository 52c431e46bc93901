// Stand-in for CameraX's UseCase: a preview or analysis stream that a camera feeds while bound.
package unnamed;

import java.util.Map;

public abstract class UseCase {
    public final Map<ConfigOption, Object> options;
    /** The camera this use case is bound to, or null. */
    volatile FileCamera camera;

    protected UseCase(MutableOptions options) {
        this.options = options.snapshot();
    }
}
