/*
 * Contract for callbacks that are given an event source together with its event data.
 */
package unnamed;

public interface CallbackReceiver extends  BaseCallback {

     void onEvent(EventSource source, EventData data);
}
