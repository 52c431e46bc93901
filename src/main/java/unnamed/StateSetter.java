package unnamed;

import java.util.List;

/**
 * opcode picks the action. Setters return k06.a; getters return the stored value.
 */
public final class StateSetter implements db2 {
    public final byte opcode;
    public final cr3 state;

    public StateSetter(cr3 state, byte opcode) {
        this.opcode = opcode;
        this.state = state;
    }

    @Override
    public final Object a() {
        byte opcode = this.opcode;
        Object result = null;
        Object unused = k06.a;
        cr3 state = this.state;
        switch (opcode) {
            case 0:
                state.setValue(Boolean.TRUE);
                return unused;
            case 1:
                state.setValue(Boolean.FALSE);
                return unused;
            case 2:
                zg3.b(state, true);
                return unused;
            case 3:
                zg3.b(state, false);
                return unused;
            // Cases 4, 5 and 22 require a non-null value. On null they call mt2.d and kd1.c, and
            // return null if control comes back.
            case 4: {
                b23 value = (b23) state.getValue();
                if (value != null) {
                    result = value;
                } else {
                    mt2.d("Required value was null.");
                    kd1.c();
                }
                return result;
            }
            case 5: {
                b23 value = (b23) state.getValue();
                if (value != null) {
                    result = value;
                } else {
                    mt2.d("Required value was null.");
                    kd1.c();
                }
                return result;
            }
            case 6:
                // Only this case guards against a null state; every other case dereferences it
                // directly.
                if (state != null) {
                    return (List) state.getValue();
                }
                return result;
            case 7:
                // getValue is read twice, so a write between the reads can mix a and b from
                // different values.
                return new i44(((s76) state.getValue()).a,
                        ((s76) state.getValue()).b);
            case 8:
                return (pr2) state.getValue();
            case 9:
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
                // Unboxing throws if the state holds null rather than a Boolean.
                boolean flipped = !valOnce;
                state.setValue(flipped);
                return unused;
            case 17:
                fb2 callback = (fb2) state.getValue();
                return new a53(callback);
            case 18:
                // The stored db2 is invoked on every call; its result is not cached.
                return (v63) ((db2) state.getValue()).a();
            case 19:
                fb2 ringing = (fb2) state.getValue();
                return new u73(ringing);
            case 20:
                state.setValue(Boolean.TRUE);
                return unused;
            case 21:
                state.setValue(Boolean.FALSE);
                return unused;
            case 22:
                b23 range = (b23) state.getValue();
                if (range != null) {
                    return range;
                }
                mt2.d("Required value was null.");
                kd1.c();
                return null;
            case 23:
                state.setValue(yh4.a);
                return unused;
            default:
                // Unlike cases 4, 5 and 22, the default returns the value without a null check.
                return (b23) state.getValue();
        }
    }
}
