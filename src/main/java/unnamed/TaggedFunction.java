package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.SQLException;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.ranges.IntRange;

/**
 * One function object whose behaviour is picked by kind; first and second are the captured values,
 * and each case casts them to its own types. A kind whose captures don't match those types fails
 * with ClassCastException on the first call.
 */
public final class TaggedFunction implements fb2 {

    public final byte kind;
    public final Object first;
    public final Object second;

    public TaggedFunction(Object f1, Object f2, byte k) {
        this.kind = k;
        this.first = f1;
        this.second = f2;
    }

    @Override
    public final Object b(Object $p) {
        // Cases that only perform a side effect return k06.a. Kinds above 28 and negative kinds
        // all fall through to default.
        switch (kind) {
            case 0: {
                aq3 s = (aq3) first;
                md4 k = (md4) second;
                Throwable cause = (Throwable) $p;
                s.b(k);
                return k06.a;
            } case 1: {
                mb3 obj = (mb3) first;
                AccessibilityManager am = (AccessibilityManager) second;
                // Only ON_RESUME registers listeners; every other lifecycle event is ignored here.
                if ((y83) $p == y83.ON_RESUME) {
                    obj.getClass();
                    // The current state is published before the listener is added, so observers
                    // hold a value even if no change callback ever arrives.
                    boolean isEnabled = am.isEnabled();
                    obj.Z.setValue(Boolean.valueOf(isEnabled));
                    am.addAccessibilityStateChangeListener(obj);
                    kb3 touchListener = obj.a0;
                    if (touchListener != null) {
                        boolean isTouchExplorationEnabled = am.isTouchExplorationEnabled();
                        touchListener.X.setValue(Boolean.valueOf(isTouchExplorationEnabled));
                        am.addTouchExplorationStateChangeListener(touchListener);
                    }
                    // The services listener is wired only on API 33 and later.
                    if (Build.VERSION.SDK_INT >= 33) {
                        jb3 servicesListener = obj.b0;
                        if (servicesListener != null) {
                            boolean primaryState = mb3.a(am);
                            servicesListener.a.setValue(Boolean.valueOf(primaryState));
                            boolean secondaryState = mb3.b(am);
                            servicesListener.b.setValue(Boolean.valueOf(secondaryState));
                            f3.a(am, b3.g(servicesListener));
                        }
                    }
                }
                return k06.a;
            } case 2: {
                Code protoCode = (Code) second;
                AlarmDraft draft = (AlarmDraft) $p;
                String codeValue = (String) first;
                draft.getClass();
                Code newValue = null;
                // A null codeValue clears the code. Otherwise the id and name come from protoCode,
                // or 0 and null when there is none.
                if (codeValue != null) {
                    long codeId = protoCode == null ? 0L : protoCode.id;
                    String displayedText = protoCode == null ? null : protoCode.name;
                    newValue = new Code(codeId, codeValue, displayedText);
                }
                // In Kotlin's copy$default, a set mask bit keeps the draft's current field.
                // 1040383 is 0xFFFFF with bit 13 cleared, so only newValue, the fourteenth
                // argument, is applied.
                return AlarmDraft.copy(draft, null, null, 0L, false, null, null, null, null, null, null, false, false, null, newValue, false, 0, false, null, 0, 0, 1040383);
            } case 3: {
                RingtonePickerViewModel op = (RingtonePickerViewModel) first;
                DialerPickerState pickerState = (DialerPickerState) second;
                AlarmDraft draft = (AlarmDraft) $p;
                AlarmTimeCalculator alarmTimeCalculator = op.clock;
                long dateInMillis = draft.onlyOnceAlarmDateInMillis;
                PickedTime pickedTime = (PickedTime) pickerState;
                long newDate = alarmTimeCalculator.atTimeMillis(pickedTime.hour, pickedTime.minute, dateInMillis, draft.isOnlyOnceAlarmDateSticky);
                // 1048571 is 0xFFFFF with bit 2 cleared, so only newDate, the third argument,
                // replaces a field of draft.
                return AlarmDraft.copy(draft, null, null, newDate, false, null, null, null, null, null, null, false, false, null, null, false, 0, false, null, 0, 0, 1048571);
            } case 4: {
                db2 sender = (db2) first;
                AlarmCardActions actions = (AlarmCardActions) second;
                AlarmCardEvent it = (AlarmCardEvent) $p;
                it.getClass();
                if (it instanceof AlarmCardBackEvent) {
                    sender.a();
                } else {
                    ActionRunner runner = actions.actionRunner;
                    vb5 state = actions.dialogState;
                    if (it instanceof FirstConfirmationRequested) {
                        Object value;
                        // Compare-and-set retry: if h fails because the state changed meanwhile,
                        // the copy is rebuilt from the fresh value. Mask 62 clears bit 0, so only
                        // the first flag is written.
                        while (!state.h(value = state.getValue(), ConfirmationDialogState.copy$default((ConfirmationDialogState) value, true, false, false, 62))) {}
                    } else if (it instanceof FirstConfirmationAccepted) {
                        // An accepted confirmation submits its task first and then closes the
                        // dialog flag.
                        ActionRunner.submit(runner, new AlarmCardEventTask(it, (byte) 0));
                        Object value;
                        while (!state.h(value = state.getValue(), ConfirmationDialogState.copy$default((ConfirmationDialogState) value, false, false, false, 62))) {}
                    } else if (it instanceof SecondConfirmationRequested) {
                        Object value;
                        // Mask 61 clears bit 1 and 59 clears bit 2, so each confirmation step
                        // touches only its own flag.
                        while (!state.h(value = state.getValue(), ConfirmationDialogState.copy$default((ConfirmationDialogState) value, false, true, false, 61))) {}
                    } else if (it instanceof SecondConfirmationAccepted) {
                        ActionRunner.submit(runner, new AlarmCardEventTask(it, (byte) 1));
                        Object value;
                        while (!state.h(value = state.getValue(), ConfirmationDialogState.copy$default((ConfirmationDialogState) value, false, false, false, 61))) {}
                    } else if (it instanceof DirectActionRequested) {
                        ActionRunner.submit(runner, new AlarmCardEventTask(it, (byte) 2));
                    } else if (it instanceof ThirdConfirmationRequested) {
                        Object value;
                        while (!state.h(value = state.getValue(), ConfirmationDialogState.copy$default((ConfirmationDialogState) value, false, false, true, 59))) {}
                    } else if (it instanceof ThirdConfirmationAccepted) {
                        ActionRunner.submit(runner, new AlarmCardEventTask(it, (byte) 3));
                        Object value;
                        while (!state.h(value = state.getValue(), ConfirmationDialogState.copy$default((ConfirmationDialogState) value, false, false, false, 59))) {}
                    } else {
                        // Any other event type returns null instead of k06.a.
                        if (!(it instanceof ImmediateActionRequested)) {
                            wp1.d();
                            return null;
                        }
                        ActionRunner.submit(runner, new AlarmCardEventTask(it, (byte) 4));
                    }
                }
                return k06.a;
            } case 5: {
                AlarmCallback onArchiveConfirmation = (AlarmCallback) first;
                AlarmItem alarm = (AlarmItem) second;
                Boolean confirmed = (Boolean) $p;
                // Unboxing throws NullPointerException if the argument is null.
                confirmed.booleanValue();
                onArchiveConfirmation.invoke(alarm.id, confirmed);
                return k06.a;
            } case 6: {
                AlarmDraft draft = (AlarmDraft) first;
                fb2 onEvent = (fb2) second;
                u73 listScope = (u73) $p;
                listScope.getClass();
                // The call order sets the item order: the header, then the original alarm card,
                // then the add card. Keys are fixed strings, so each item appears once.
                u73.W(listScope, "alarms_chain_description", AlarmChainSingletons.descriptionHeader, 2);
                DraftCardContent originalCard = new DraftCardContent(draft, (byte) 4);
                u73.W(listScope, "original_alarm_card", new cz0(981795857, true, originalCard), 2);
                CallbackCardContent addCard = new CallbackCardContent(onEvent, (byte) 6);
                u73.W(listScope, "add_new_chained_alarm_card", new cz0(-351003344, true, addCard), 2);
                return k06.a;
            } case 7: {
                bf t = (bf) first;
                StoredRecord u = (StoredRecord) second;
                ag5 statement = (ag5) $p;
                statement.getClass();
                yg1 adapters = t.b;
                long id;
                try {
                    // Inserts first. If that fails on a uniqueness conflict, the row is updated
                    // instead and -1 is returned in place of the new id.
                    id = ((ze) adapters.Y).A(statement, u);
                } catch (SQLException e) {
                    String message = e.getMessage();
                    // A failure without a message can't be classified, so it is rethrown.
                    if (message == null) {
                        throw e;
                    }
                    // Only a uniqueness conflict falls back to an update
                    if (!ee5.l0(message, "unique", true) && !ee5.l0(message, "2067", false)
                            && !ee5.l0(message, "1555", false)) {
                        throw e;
                    }
                    ((af) adapters.Z).H(statement, u);
                    id = -1L;
                }
                return id;
            } case 8: {
                hh draggable = (hh) first;
                mh target = (mh) second;
                long offset = ((vn1) $p).a;
                // Flips the sign of the offset when A1() is true.
                long offsetPx = ex3.g(draggable.A1() ? -1.0f : 1.0f, offset);
                boolean isVertical = draggable.n0 == f14.Vertical;
                // The long packs two float bit patterns, x in the high 32 bits and y in the low
                // 32. A vertical drag reads the low half.
                float pos = Float.intBitsToFloat((int) (isVertical ? offsetPx & 4294967295L : offsetPx >> 32));
                mh.b(target, draggable.I0.j(pos));
                return k06.a;
            } case 9: {
                Resources resources = (Resources) first;
                kv2 lookup = (kv2) second;
                nz4 item = (nz4) $p;
                s9 bg = (s9) lookup.b(item.f);
                // A missing lookup entry counts as disabled.
                boolean enabled = bg != null && bg.c;
                return zg3.K(item, resources, enabled);
            } case 10: {
                xn scope = (xn) first;
                nm source = (nm) second;
                r51 argument = (r51) $p;
                w6 factory = new w6(source, (byte) 4);
                return new vt2(scope, factory);
            } case 11: {
                rb4 popup = (rb4) first;
                ub4 endPosition = (ub4) second;
                am1 effectScope = (am1) $p;
                // The new position provider is set before r(), so r() works with the end position.
                popup.setPositionProvider(endPosition);
                popup.r();
                return new vm((byte) 0);
            } case 12: {
                v23 target = (v23) first;
                gn3 other = (gn3) second;
                target.f0(((gn3) $p).O(other));
                return k06.a;
            } case 13: {
                k00 node = (k00) first;
                l00 request = (l00) second;
                fm4 argument = (fm4) $p;
                Unit unit = k06.a;
                // Both pending handles are set to null after use, so a second call leaves them
                // alone.
                nr5 pending = node.l0;
                if (pending != null) {
                    pending.b();
                }
                node.l0 = null;
                vy2 job = request.Y;
                if (job != null) {
                    job.d0(unit);
                }
                request.Y = null;
                return unit;
            } case 14: {
                DispatcherBinding binding = (DispatcherBinding) first;
                n0 owner = (n0) second;
                am1 effectScope = (am1) $p;
                binding.register(owner);
                return new a10(binding, owner, (byte) 0);
            } case 15: {
                q84 placeable = (q84) first;
                x60 node = (x60) second;
                p84.o((p84) $p, placeable, 0, 0, node.l0, 4);
                return k06.a;
            } case 16: {
                n90 owner = (n90) first;
                v31 entry = (v31) second;
                Throwable cause = (Throwable) $p;
                owner.a.k(entry);
                return k06.a;
            } case 17: {
                j80.H((fh1) first, (gy0) second, (Throwable) $p);
                return k06.a;
            } case 18: {
                qc0 completion = (qc0) first;
                vy2 job = (gy0) second;
                Throwable cause = (Throwable) $p;
                // Cancellation goes to c() and other failures to d(cause); only normal completion
                // reads job.P().
                if (cause != null) {
                    if (cause instanceof CancellationException) {
                        completion.c();
                    } else {
                        completion.d(cause);
                    }
                } else {
                    completion.b(job.P());
                }
                return k06.a;
            } case 19: {
                db2 sender = (db2) first;
                RingtonePickerViewModel viewModel = (RingtonePickerViewModel) second;
                ScreenEvent event = (ScreenEvent) $p;
                event.getClass();
                if (event instanceof ScreenBackEvent) {
                    sender.a();
                } else {
                    viewModel.onAction(event);
                }
                return k06.a;
            } case 20: {
                String firstPart = (String) first;
                String secondPart = (String) second;
                rz4.e((uz4) $p, firstPart + ", " + secondPart);
                return k06.a;
            } case 21: {
                ky4 formatHelper = (ky4) first;
                Locale locale = (Locale) second;
                // The list is positional: [first, second, start, end, mode]. The getClass calls
                // make a null start, end or mode throw, and fewer than five elements throws
                // IndexOutOfBoundsException.
                List values = (List) $p;
                Long firstValue = (Long) values.get(0);
                Long secondValue = (Long) values.get(1);
                Object ignored = IntRange.Companion;
                Object startValue = values.get(2);
                startValue.getClass();
                int start = (Integer) startValue;
                Object endValue = values.get(3);
                endValue.getClass();
                int end = (Integer) endValue;
                // The range runs from start to end with step 1.
                IntRange range = new IntRange(start, end);
                Object modeValue = values.get(4);
                modeValue.getClass();
                int mode = (Integer) modeValue;
                return new hc1(firstValue, secondValue, range, mode, formatHelper, locale);
            } case 22: {
                ni1 owner = (ni1) first;
                mi1 onRemoveStrategy = (mi1) second;
                ag5 statement = (ag5) $p;
                statement.getClass();
                owner.b.z(statement, onRemoveStrategy);
                return k06.a;
            } case 23: {
                db2 sender = (db2) first;
                AlarmScanViewModel viewModel = (AlarmScanViewModel) second;
                AlarmScanEvent event = (AlarmScanEvent) $p;
                event.getClass();
                if (event instanceof AlarmScanBackEvent) {
                    sender.a();
                } else {
                    viewModel.onEvent(event);
                }
                return k06.a;
            } case 24: {
                vk5 predicate = (vk5) first;
                jm5 returnValue = (jm5) second;
                // Yields returnValue when the predicate holds, otherwise null.
                return ((Boolean) predicate.b((gn1) $p)).booleanValue() ? returnValue : null;
            } case 25: {
                cp1 target = (cp1) first;
                fb2 block = (fb2) second;
                cp1 source = (cp1) $p;
                hi1 hi = source.M().y();
                c23 c = source.M().A();
                gm0 canvas = source.M().w();
                long size = source.M().B();
                mg2 layer = (mg2) source.M().Z;
                hi1 oldHi = target.M().y();
                c23 oldC = target.M().A();
                gm0 oldCanvas = target.M().w();
                long oldSize = target.M().B();
                mg2 oldLayer = (mg2) target.M().Z;
                // Points target's draw parameters at source's values while block runs.
                zs params = target.M();
                params.S(hi);
                params.T(c);
                params.R(canvas);
                params.U(size);
                params.Z = layer;
                // m() and k() are paired in try/finally, and the old parameters are restored
                // there, so an exception from block still leaves target as it was.
                canvas.m();
                try {
                    block.b(target);
                } finally {
                    canvas.k();
                    zs restored = target.M();
                    restored.S(oldHi);
                    restored.T(oldC);
                    restored.R(oldCanvas);
                    restored.U(oldSize);
                    restored.Z = oldLayer;
                }
                return k06.a;
            } case 26: {
                Context context = (Context) first;
                db2 sender = (db2) second;
                EmergencyAlarmEvent event = (EmergencyAlarmEvent) $p;
                event.getClass();
                if (event instanceof MuteAlarmEvent) {
                    Intent intent = new Intent("com.example.qralarm.EMERGENCY_TASK_ALARM_MUTE");
                    // Setting the package limits delivery of the broadcast to this app.
                    intent.setPackage(context.getPackageName());
                    context.sendBroadcast(intent);
                } else {
                    if (!(event instanceof EmergencyAlarmBackEvent)) {
                        wp1.d();
                        return null;
                    }
                    sender.a();
                }
                return k06.a;
            } case 27: {
                db2 sender = (db2) first;
                EmergencyTaskViewModel viewModel = (EmergencyTaskViewModel) second;
                EmergencyTaskEvent event = (EmergencyTaskEvent) $p;
                event.getClass();
                if (event instanceof EmergencyTaskBackEvent) {
                    sender.a();
                } else if (event instanceof EmergencyTaskDismissEvent) {
                    vb5 stateFlow = viewModel.mutableState;
                    Object value;
                    while (!stateFlow.h(value = stateFlow.getValue(), EmergencyTaskState.copy$default((EmergencyTaskState) value, null, null, 6))) {}
                } else if (event instanceof TaskValueChanged) {
                    vb5 stateFlow = viewModel.mutableState;
                    Object old;
                    EmergencyTaskState current;
                    do {
                        old = stateFlow.getValue();
                        current = (EmergencyTaskState) old;
                    } while (!stateFlow.h(old, EmergencyTaskState.copy$default(current, EmergencyTaskConfig.copy(current.task, 0, ((TaskValueChanged) event).value, 0, 27), null, 5)));
                } else if (event instanceof EmergencyValueConfirmedEvent) {
                    // Nothing happens unless the current value equals the target.
                    int currentValue = ((EmergencyTaskState) ((vb5) viewModel.state.X).getValue()).task.currentValue;
                    if (currentValue == ((EmergencyTaskState) ((vb5) viewModel.state.X).getValue()).task.targetValue) {
                        int remaining = ((EmergencyTaskState) ((vb5) viewModel.state.X).getValue()).task.remainingMatches - 1;
                        // Feedback restarts only while rounds remain and the setting is enabled;
                        // the new job replaces the one in feedbackJob.
                        if (remaining > 0 && viewModel.settings.enabled) {
                            vy2 previous = viewModel.feedbackJob;
                            if (previous != null) {
                                previous.g(null);
                            }
                            db5 job = jf3.E(ld6.F(viewModel), null, null, new PollingCoroutine(viewModel, null), 3);
                            job.F(new ViewModelCallback(viewModel, (byte) 3));
                            viewModel.feedbackJob = job;
                        }
                        // At zero remaining rounds the task values are reset and a finishing
                        // coroutine is launched.
                        if (remaining <= 0) {
                            vb5 stateFlow = viewModel.mutableState;
                            Object old;
                            EmergencyTaskState current;
                            do {
                                old = stateFlow.getValue();
                                current = (EmergencyTaskState) old;
                            } while (!stateFlow.h(old, EmergencyTaskState.copy$default(current, EmergencyTaskConfig.copy(current.task, 0, 0, 0, 7), null, 5)));
                            jf3.E(ld6.F(viewModel), null, null, new ViewModelCoroutine(viewModel, null, (byte) 8), 3);
                        } else {
                            IntRange range = ((EmergencyTaskState) ((vb5) viewModel.state.X).getValue()).task.valueRange;
                            q1 random = ij4.X;
                            // The new target must differ from the value just confirmed
                            int newTarget;
                            // valueRange must contain at least one value other than currentValue,
                            // or this loop never ends.
                            for (newTarget = h22.A(range); newTarget == currentValue; newTarget = h22.A(range)) {
                                q1 retryRandom = ij4.X;
                            }
                            vb5 stateFlow = viewModel.mutableState;
                            Object old;
                            EmergencyTaskState current;
                            do {
                                old = stateFlow.getValue();
                                current = (EmergencyTaskState) old;
                            } while (!stateFlow.h(old, EmergencyTaskState.copy$default(current, EmergencyTaskConfig.copy(current.task, newTarget, 0, remaining, 21), null, 5)));
                        }
                    }
                }
                return k06.a;
            } case 28: {
                zs bindComposition = (zs) first;
                LinkedHashMap cache = (LinkedHashMap) second;
                Object key = $p;
                Object bindingInstance = ((LinkedHashMap) bindComposition.Z).get(rl4.a(key.getClass()));
                ov1 binding = null;
                if (bindingInstance instanceof ov1) {
                    binding = (ov1) bindingInstance;
                }
                ((LinkedHashMap) bindComposition.a0).get(key);
                // Computed anchors are cached per key. A missing binding or a null result falls
                // back to ju1.X, which is cached too, so later calls skip the lookup.
                Object currentAnchors = cache.get(key);
                if (currentAnchors == null) {
                    if (binding == null || (currentAnchors = (Map) binding.c.b(key)) == null) {
                        currentAnchors = ju1.X;
                    }
                    cache.put(key, currentAnchors);
                }
                Map anchors = (Map) currentAnchors;
                ys3 result;
                if (binding != null) {
                    Object value = binding.b.b(key);
                    cz0 content = binding.d;
                    result = new ys3(key, value, anchors, content);
                } else {
                    // Without a binding, the whole result comes from bindComposition.Y.
                    result = (ys3) ((fb2) bindComposition.Y).b(key);
                }
                return result;
            } default: {
                yv1 owner = (yv1) first;
                xv1 entry = (xv1) second;
                Throwable cause = (Throwable) $p;
                owner.b.c(entry);
                return k06.a;
            }
        }
    }

}
