// Stand-in for CameraX's CameraRepository under the name the code uses: a is its lock, b the cameras by id, c those being released, d the deinit future, e its completer.
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

public class CameraRepository {
    public final Object a = new Object();
    public final Map b = new LinkedHashMap();
    public final Collection c = new HashSet();
    public ListenableFuture d;
    public Completer e;
}
