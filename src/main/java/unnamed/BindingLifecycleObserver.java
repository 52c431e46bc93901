/*
 * Gives the listener one CallbackAdapter while the observer is started and clears it again on
 * stop, so the listener holds the callback only between onStart and onStop.
 */
package unnamed;

public final class BindingLifecycleObserver extends LifecycleBase {

    public Listener listener;

    public final CallbackAdapter callback;

    public BindingLifecycleObserver(Listener listener) {

        this.listener = listener;
        // Built once in the constructor and handed to the listener again on every later start.
        this.callback = new CallbackAdapter(this, (byte) 13);
    }

    @Override
    public final void onStart() {
        listener.setCallback(callback);
    }

    @Override
    public final void onStop() {
        listener.setCallback(null);
    }
}
