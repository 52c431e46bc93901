// Stand-in for CameraX's ImageAnalysis use case (keep-only-latest): each camera frame goes to the analyzer on its executor, and the next frame waits until the analyzer closes the previous one.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageAnalysisCase extends UseCase {
    /** ImageAnalysis.Analyzer. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private Executor executor;
    private Analyzer analyzer;
    /** True while the analyzer holds a frame it has not closed yet. */
    private final AtomicBoolean frameOut = new AtomicBoolean();

    public ImageAnalysisCase(MutableOptions options) {
        super(options);
    }

    public synchronized void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** clearAnalyzer: frames stop reaching the analyzer. */
    public synchronized void unbind() {
        this.executor = null;
        this.analyzer = null;
    }

    /**
     * Offers a camera frame: it goes to the analyzer on its executor unless the analyzer still holds
     * the previous one (then this frame is dropped, STRATEGY_KEEP_ONLY_LATEST) or none is set.
     */
    void offer(ImageProxy.Frame frame, long timestamp) {
        final Executor executor;
        final Analyzer analyzer;
        synchronized (this) {
            executor = this.executor;
            analyzer = this.analyzer;
        }
        if (executor == null || analyzer == null || !frameOut.compareAndSet(false, true)) {
            return;
        }
        ImageProxy image = new ImageProxy(frame, timestamp, () -> frameOut.set(false));
        try {
            executor.execute(() -> {
                try {
                    analyzer.analyze(image);
                } catch (RuntimeException e) {
                    image.close();
                    throw e;
                }
            });
        } catch (RejectedExecutionException e) {
            image.close();
        }
    }
}
