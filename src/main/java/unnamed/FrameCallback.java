/*
 * Abstract per-frame hook that receives a float value, a time and a frame context.
 */
package unnamed;

public abstract class FrameCallback {
    public abstract void update(float value, long time, FrameContext ctx);
}
