/*
 * Runs one action on a single WritableState each time it is invoked. The actions are storing a
 * fixed Boolean, RepeatingMode or constant; flipping a Boolean; or reading the value, optionally
 * checking it for null or wrapping it.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * opcode picks the action. Setters return Unit.INSTANCE; getters return the stored value.
 */
public final class StateSetter implements Function0<Object> {
    public final byte opcode;
    public final WritableState state;

    public StateSetter(WritableState state, byte opcode) {
        this.opcode = opcode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte opcode = this.opcode;
        // result stays null unless a case assigns it, which is how case 6 returns null for a null
        // state.
        Object result = null;
        Object unused = Unit.INSTANCE;
        WritableState state = this.state;
        switch (opcode) {
            case 0:
                state.setValue(Boolean.TRUE);
                return unused;
            case 1:
                state.setValue(Boolean.FALSE);
                return unused;
            case 2:
                // Cases 2 and 3 go through RowFactory.b instead of calling setValue directly.
                RowFactory.b(state, true);
                return unused;
            case 3:
                RowFactory.b(state, false);
                return unused;
            // Cases 4, 5 and 22 require a non-null value. On null they call ErrorHelpers.error and NothingValue.throwNothingReturned, and
            // return null if control comes back.
            case 4: {
                StateHeldValue value = (StateHeldValue) state.getValue();
                if (value != null) {
                    result = value;
                } else {
                    ErrorHelpers.error("Required value was null.");
                    NothingValue.throwNothingReturned();
                }
                return result;
            }
            case 5: {
                StateHeldValue value = (StateHeldValue) state.getValue();
                if (value != null) {
                    result = value;
                } else {
                    ErrorHelpers.error("Required value was null.");
                    NothingValue.throwNothingReturned();
                }
                return result;
            }
            case 6:
                // Only this case checks state for null.
                if (state != null) {
                    return (List) state.getValue();
                }
                return result;
            case 7:
                // getValue is read twice, so a change between the two reads can pair a from one
                // StatePair with b from another.
                return new PairValue(((StatePair) state.getValue()).a,
                        ((StatePair) state.getValue()).b);
            case 8:
                return (HeldStateValue) state.getValue();
            case 9:
                // Cases 9 to 13 each store one fixed RepeatingMode.
                state.setValue(RepeatingMode.CUSTOM);
                return unused;
            case 10:
                state.setValue(RepeatingMode.ONLY_ONCE);
                return unused;
            case 11:
                state.setValue(RepeatingMode.MON_FRI);
                return unused;
            case 12:
                state.setValue(RepeatingMode.SAT_SUN);
                return unused;
            case 13:
                state.setValue(RepeatingMode.EVERYDAY);
                return unused;
            case 14:
                state.setValue(Boolean.FALSE);
                return unused;
            case 15:
                state.setValue(Boolean.TRUE);
                return unused;
            case 16:
                Boolean valOnce = (Boolean) state.getValue();
                // Unboxing throws NullPointerException when the stored Boolean is null. Otherwise
                // the value is inverted; for example, true becomes false.
                boolean flipped = !valOnce;
                state.setValue(flipped);
                return unused;
            case 17:
                Function1<Object, Object> callback = (Function1<Object, Object>) state.getValue();
                // A new FunctionWrapper is built around the current callback on each call. Case 19
                // does the same with LazyListScope.
                return new FunctionWrapper(callback);
            case 18:
                // The stored Function0 is invoked on every call; its result is not cached.
                return (StoredValue) ((Function0<Object>) state.getValue()).invoke();
            case 19:
                Function1<Object, Object> ringing = (Function1<Object, Object>) state.getValue();
                return new LazyListScope(ringing);
            case 20:
                state.setValue(Boolean.TRUE);
                return unused;
            case 21:
                state.setValue(Boolean.FALSE);
                return unused;
            case 22:
                StateHeldValue range = (StateHeldValue) state.getValue();
                if (range != null) {
                    return range;
                }
                ErrorHelpers.error("Required value was null.");
                NothingValue.throwNothingReturned();
                return null;
            case 23:
                state.setValue(StateConstant.a);
                return unused;
            // Any opcode not listed returns the stored value cast to StateHeldValue, without the
            // null check used by cases 4, 5 and 22.
            default:
                return (StateHeldValue) state.getValue();
        }
    }
}
