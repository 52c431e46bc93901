// Stand-in for Media3's VideoFrameProcessor.Factory (DefaultVideoFrameProcessor.Factory).
package unnamed;

public class FrameProcessorFactory {
}
