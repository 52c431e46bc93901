/*
 * Single-method callback that receives a target and an integer scene id.
 */
package unnamed;

public interface Callback {
  public void handle(CallbackTarget cb, int sceneId);
}
