// Stand-in for CameraX shutdown continuations (merged Runnables) under the names the code uses: kind 10, a camera's release finished (the repository completes once all are released); kind 13, the repository is down (the shutdown completes).
package unnamed;

public final class CameraShutdownRunnables implements Runnable {
    private final Object first;
    private final Object second;
    private final byte kind;

    public CameraShutdownRunnables(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            CameraRepository repository = (CameraRepository) first;
            synchronized (repository.a) {
                repository.c.remove(second);
                if (repository.c.isEmpty() && repository.e != null) {
                    repository.e.b(null);
                    repository.e = null;
                    repository.d = null;
                }
            }
        } else {
            ((Completer) second).b(null);
        }
    }
}
