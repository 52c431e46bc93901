// Stand-in for Coil's context lambdas (kind 2: { context.safeCacheDir }) under the name the code uses.
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;

public final class ContextTask implements Function0<Object> {
    private final Context context;
    private final byte kind;

    public ContextTask(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        java.io.File cacheDir = context.getCacheDir();
        cacheDir.mkdirs();
        return cacheDir;
    }
}
