// Stand-in for the unidentified frame context type that FrameCallback.update receives.
package unnamed;

public interface FrameContext {
}
