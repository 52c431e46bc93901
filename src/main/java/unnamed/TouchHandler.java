/*
 * Holds touch-handling state for a UI element and owns a PointerDispatcher that points back to it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TouchHandler implements UiElement {

    public GestureState gestureState;
    public boolean dragging;
    public final PointerDispatcher touchState;
    public TouchCallback onTouchEvent;

    public TouchHandler() {
        PointerDispatcher s = new PointerDispatcher();
        // The dispatcher starts linked to this handler, with its controller state Unknown.
        s.parent = this;
        s.controller = DispatchState.Unknown;
        this.touchState = s;
    }

    public final Function1<Object, Object> getOnTouchEvent() {
        TouchCallback onTouchEvent = this.onTouchEvent;
        // Reading before onTouchEvent is assigned goes to throwUninitialized rather than returning
        // null.
        if (onTouchEvent == null) {
            RuntimeChecks.throwUninitialized("onTouchEvent");
            throw null;
        }
        return onTouchEvent;
    }
}
