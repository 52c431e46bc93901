// Stand-in for the merged state holder of ZXing's GlobalHistogramBinarizer/HybridBinarizer (source, luminance buffer, buckets, cached matrix) that the audio-capabilities builder also reuses as a plain four-slot holder.
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.GlobalHistogramBinarizer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MergedState {
    public Object source;
    public Object cache;
    public Object buffer;
    public Object table;

    private static Method estimateBlackPoint;

    /**
     * GlobalHistogramBinarizer.estimateBlackPoint: the threshold between the two highest peaks of a
     * 32-bucket luminance histogram, shifted back to 0..255. Throws NotFoundException when the
     * peaks are too close together (no contrast).
     */
    public static int estimateThreshold(int[] buckets) throws NotFoundException {
        try {
            Method m = estimateBlackPoint;
            if (m == null) {
                m = GlobalHistogramBinarizer.class.getDeclaredMethod("estimateBlackPoint", int[].class);
                m.setAccessible(true);
                estimateBlackPoint = m;
            }
            return (Integer) m.invoke(null, (Object) buckets);
        } catch (InvocationTargetException e) {
            throw ZxingInternals.rethrow(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
