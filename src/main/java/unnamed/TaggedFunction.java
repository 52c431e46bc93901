/*
 * Packs many small callbacks into one Function1 class: the kind byte picks a branch in invoke, and
 * first and second hold the values that branch captured. The branches route screen events to
 * either a back callback or a view model, build modified copies of an AlarmDraft, run an
 * insert-or-update on SQLite, swap draw parameters around a block, forward coroutine completion,
 * and build navigation entries. Several branches update state flows with compareAndSet loops. Most
 * branches return Unit.INSTANCE, some return a value such as a draft copy, a row id, a disposal
 * result or a NavigationEntry, and a few return null for unmatched events.
 */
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;

public final class TaggedFunction implements Function1<Object, Object> {

    /**
     * Set at construction and read on every invoke, so a given instance always runs the same
     * branch.
     */
    public final byte kind;
    /**
     * Each branch casts these to its own types; case 5, for example, reads first as a Function2
     * and second as an AlarmItem.
     */
    public final Object first;
    public final Object second;

    public TaggedFunction(Object f1, Object f2, byte k) {
        this.kind = k;
        this.first = f1;
        this.second = f2;
    }

    @Override
    public final Object invoke(Object $p) {
        // Cases that only perform a side effect return Unit.INSTANCE. Kinds above 28 and negative kinds
        // all fall through to default.
        switch (kind) {
            case 0: {
                WaiterOwner s = (WaiterOwner) first;
                WaiterNode k = (WaiterNode) second;
                Throwable cause = (Throwable) $p;
                // The Throwable argument is ignored; only the captured node is passed to b on the
                // owner.
                s.b(k);
                return Unit.INSTANCE;
            } case 1: {
                AccessibilityStateListener obj = (AccessibilityStateListener) first;
                AccessibilityManager am = (AccessibilityManager) second;
                // Only ON_RESUME does anything here. Each state is copied from the manager before
                // its listener is added, so the stored value starts out current and later changes
                // reach the registered listener.
                if ((LifecycleEvent) $p == LifecycleEvent.ON_RESUME) {
                    obj.getClass();
                    boolean isEnabled = am.isEnabled();
                    obj.Z.setValue(Boolean.valueOf(isEnabled));
                    am.addAccessibilityStateChangeListener(obj);
                    TouchExplorationListener touchListener = obj.a0;
                    if (touchListener != null) {
                        boolean isTouchExplorationEnabled = am.isTouchExplorationEnabled();
                        touchListener.X.setValue(Boolean.valueOf(isTouchExplorationEnabled));
                        am.addTouchExplorationStateChangeListener(touchListener);
                    }
                    // The services listener is set up only on API 33 and newer, and only when b0
                    // is present.
                    if (Build.VERSION.SDK_INT >= 33) {
                        AccessibilityServicesStateListener servicesListener = obj.b0;
                        if (servicesListener != null) {
                            boolean primaryState = AccessibilityStateListener.a(am);
                            servicesListener.a.setValue(Boolean.valueOf(primaryState));
                            boolean secondaryState = AccessibilityStateListener.b(am);
                            servicesListener.b.setValue(Boolean.valueOf(secondaryState));
                            Api33AccessibilityManager.a(am, Api33ServicesListener.g(servicesListener));
                        }
                    }
                }
                return Unit.INSTANCE;
            } case 2: {
                Code protoCode = (Code) second;
                AlarmDraft draft = (AlarmDraft) $p;
                String codeValue = (String) first;
                draft.getClass();
                Code newValue = null;
                // A null codeValue leaves newValue null. Otherwise id and name come from
                // protoCode, or are 0 and null when there is none, so codeValue A1 with no
                // protoCode gives Code(0, A1, null).
                if (codeValue != null) {
                    long codeId = protoCode == null ? 0L : protoCode.id;
                    String displayedText = protoCode == null ? null : protoCode.name;
                    newValue = new Code(codeId, codeValue, displayedText);
                }
                // The draft passed in is left as it is; the method returns a copy that carries
                // newValue.
                return AlarmDraft.copy(draft, null, null, 0L, false, null, null, null, null, null, null, false, false, null, newValue, false, 0, false, null, 0, 0, 1040383);
            } case 3: {
                RingtonePickerViewModel op = (RingtonePickerViewModel) first;
                DialerPickerState pickerState = (DialerPickerState) second;
                AlarmDraft draft = (AlarmDraft) $p;
                AlarmTimeCalculator alarmTimeCalculator = op.clock;
                long dateInMillis = draft.onlyOnceAlarmDateInMillis;
                PickedTime pickedTime = (PickedTime) pickerState;
                // The clock computes the new date from the picked hour and minute, the draft's
                // current once-only date and its sticky flag, and the returned copy of the draft
                // carries that date.
                long newDate = alarmTimeCalculator.atTimeMillis(pickedTime.hour, pickedTime.minute, dateInMillis, draft.isOnlyOnceAlarmDateSticky);
                return AlarmDraft.copy(draft, null, null, newDate, false, null, null, null, null, null, null, false, false, null, null, false, 0, false, null, 0, 0, 1048571);
            } case 4: {
                Function0<Object> sender = (Function0<Object>) first;
                AlarmCardActions actions = (AlarmCardActions) second;
                AlarmCardEvent it = (AlarmCardEvent) $p;
                it.getClass();
                // Back events go to sender; every other event changes the confirmation dialog
                // state, submits an AlarmCardEventTask tagged 0 to 4, or does both.
                if (it instanceof AlarmCardBackEvent) {
                    sender.invoke();
                } else {
                    ActionRunner runner = actions.actionRunner;
                    StateFlowHandle state = actions.dialogState;
                    // Each Requested event copies the dialog state with one of its three flags
                    // true, and the matching Accepted event submits its task and copies the state
                    // with false for all three flags.
                    if (it instanceof FirstConfirmationRequested) {
                        Object value;
                        // The loop rereads the value and retries compareAndSet until it succeeds,
                        // so a change made between getValue and compareAndSet is not overwritten.
                        while (!state.compareAndSet(value = state.getValue(), ConfirmationDialogState.copy$default((ConfirmationDialogState) value, true, false, false, 62))) {}
                    } else if (it instanceof FirstConfirmationAccepted) {
                        ActionRunner.submit(runner, new AlarmCardEventTask(it, (byte) 0));
                        Object value;
                        while (!state.compareAndSet(value = state.getValue(), ConfirmationDialogState.copy$default((ConfirmationDialogState) value, false, false, false, 62))) {}
                    } else if (it instanceof SecondConfirmationRequested) {
                        Object value;
                        while (!state.compareAndSet(value = state.getValue(), ConfirmationDialogState.copy$default((ConfirmationDialogState) value, false, true, false, 61))) {}
                    } else if (it instanceof SecondConfirmationAccepted) {
                        ActionRunner.submit(runner, new AlarmCardEventTask(it, (byte) 1));
                        Object value;
                        while (!state.compareAndSet(value = state.getValue(), ConfirmationDialogState.copy$default((ConfirmationDialogState) value, false, false, false, 61))) {}
                    } else if (it instanceof DirectActionRequested) {
                        // Direct and immediate actions submit their task without changing the
                        // dialog state.
                        ActionRunner.submit(runner, new AlarmCardEventTask(it, (byte) 2));
                    } else if (it instanceof ThirdConfirmationRequested) {
                        Object value;
                        while (!state.compareAndSet(value = state.getValue(), ConfirmationDialogState.copy$default((ConfirmationDialogState) value, false, false, true, 59))) {}
                    } else if (it instanceof ThirdConfirmationAccepted) {
                        ActionRunner.submit(runner, new AlarmCardEventTask(it, (byte) 3));
                        Object value;
                        while (!state.compareAndSet(value = state.getValue(), ConfirmationDialogState.copy$default((ConfirmationDialogState) value, false, false, false, 59))) {}
                    } else {
                        // Any other event type returns null instead of Unit.INSTANCE.
                        if (!(it instanceof ImmediateActionRequested)) {
                            ThrowHelpers.noWhenBranchMatched();
                            return null;
                        }
                        ActionRunner.submit(runner, new AlarmCardEventTask(it, (byte) 4));
                    }
                }
                return Unit.INSTANCE;
            } case 5: {
                Function2<Object, Object, Object> onArchiveConfirmation = (Function2<Object, Object, Object>) first;
                AlarmItem alarm = (AlarmItem) second;
                Boolean confirmed = (Boolean) $p;
                // Unboxing here makes a null argument throw before the callback runs.
                confirmed.booleanValue();
                // The callback receives the alarm's id together with the confirmation flag.
                onArchiveConfirmation.invoke(alarm.id, confirmed);
                return Unit.INSTANCE;
            } case 6: {
                AlarmDraft draft = (AlarmDraft) first;
                Function1<Object, Object> onEvent = (Function1<Object, Object>) second;
                LazyListScope listScope = (LazyListScope) $p;
                listScope.getClass();
                // Three items are added in a fixed order, each under its own string key: the
                // description header, the card for the captured draft, and the add card that
                // forwards to onEvent.
                LazyListScope.W(listScope, "alarms_chain_description", AlarmChainSingletons.descriptionHeader, 2);
                DraftCardContent originalCard = new DraftCardContent(draft, (byte) 4);
                LazyListScope.W(listScope, "original_alarm_card", new ComposableLambdaImpl(981795857, true, originalCard), 2);
                CallbackCardContent addCard = new CallbackCardContent(onEvent, (byte) 6);
                LazyListScope.W(listScope, "add_new_chained_alarm_card", new ComposableLambdaImpl(-351003344, true, addCard), 2);
                return Unit.INSTANCE;
            } case 7: {
                UpsertDao t = (UpsertDao) first;
                StoredRecord u = (StoredRecord) second;
                SqliteConnection statement = (SqliteConnection) $p;
                statement.getClass();
                EntityUpsertAdapter adapters = t.b;
                long id;
                try {
                    // The insert is tried first, and its result is the id returned for a new row.
                    id = ((EntityInsertAdapter) adapters.Y).A(statement, u);
                } catch (SQLException e) {
                    String message = e.getMessage();
                    // An exception without a message cannot be checked for a conflict, so it is
                    // rethrown unchanged.
                    if (message == null) {
                        throw e;
                    }
                    // Only a uniqueness conflict falls back to an update
                    if (!StringSearch.contains(message, "unique", true) && !StringSearch.contains(message, "2067", false)
                            && !StringSearch.contains(message, "1555", false)) {
                        throw e;
                    }
                    ((EntityDeleteOrUpdateAdapter) adapters.Z).H(statement, u);
                    // When the message contains any of the three matched substrings, the same
                    // record is passed to H instead and this path returns -1 rather than an insert
                    // id.
                    id = -1L;
                }
                return id;
            } case 8: {
                AnchoredDraggableNode draggable = (AnchoredDraggableNode) first;
                AnchoredDragScope target = (AnchoredDragScope) second;
                long offset = ((PackedOffset) $p).a;
                // g receives -1 when A1() is true and 1 otherwise, together with the packed
                // offset.
                long offsetPx = OffsetMath.g(draggable.A1() ? -1.0f : 1.0f, offset);
                boolean isVertical = draggable.n0 == LayoutOrientation.Vertical;
                // The packed long holds two float bit patterns. A vertical orientation reads the
                // low 32 bits and any other orientation reads the high 32 bits, and intBitsToFloat
                // turns the chosen half into the drag position passed through I0.j.
                float pos = Float.intBitsToFloat((int) (isVertical ? offsetPx & 4294967295L : offsetPx >> 32));
                AnchoredDragScope.b(target, draggable.I0.j(pos));
                return Unit.INSTANCE;
            } case 9: {
                Resources resources = (Resources) first;
                KeyedLookup lookup = (KeyedLookup) second;
                KeyedListItem item = (KeyedListItem) $p;
                LookupEntry AlignmentValue = (LookupEntry) lookup.b(item.f);
                // An item whose key f has no lookup entry is treated as disabled, in the same way
                // as one whose entry has c false.
                boolean enabled = AlignmentValue != null && AlignmentValue.c;
                // RowFactory.K builds the row from the item, the resources and the enabled flag.
                return RowFactory.K(item, resources, enabled);
            } case 10: {
                FactoryScope scope = (FactoryScope) first;
                FactorySource source = (FactorySource) second;
                // The CoroutineScope argument is unused; the returned holder pairs scope with a
                // new FactoryLambda over source.
                CoroutineScope argument = (CoroutineScope) $p;
                FactoryLambda factory = new FactoryLambda(source, (byte) 4);
                return new ScopeHolder(scope, factory);
            } case 11: {
                PopupLayout popup = (PopupLayout) first;
                PopupPositionProvider endPosition = (PopupPositionProvider) second;
                DisposableEffectScope effectScope = (DisposableEffectScope) $p;
                // Runs when the effect starts: the provider is applied and r() is called before
                // the disposal result is returned, and the scope argument is unused.
                popup.setPositionProvider(endPosition);
                popup.r();
                return new DisposableEffectResults((byte) 0);
            } case 12: {
                LayoutNodeFactory target = (LayoutNodeFactory) first;
                ModifierInterface other = (ModifierInterface) second;
                // The argument modifier is the receiver of O and other is its parameter, and the
                // combined result goes to f0.
                target.f0(((ModifierInterface) $p).O(other));
                return Unit.INSTANCE;
            } case 13: {
                PendingNode node = (PendingNode) first;
                PendingRequest request = (PendingRequest) second;
                RequestArgument argument = (RequestArgument) $p;
                Unit unit = Unit.INSTANCE;
                // Both the node's pending handle and the request's job are cleared after use, so a
                // second invoke finds neither and only returns Unit.
                PendingHandle pending = node.l0;
                if (pending != null) {
                    pending.b();
                }
                node.l0 = null;
                CoroutineJob job = request.Y;
                if (job != null) {
                    // The job is completed with Unit, the same value this branch returns.
                    job.completeWith(unit);
                }
                request.Y = null;
                return unit;
            } case 14: {
                DispatcherBinding binding = (DispatcherBinding) first;
                BackHandlerRegistration owner = (BackHandlerRegistration) second;
                DisposableEffectScope effectScope = (DisposableEffectScope) $p;
                // Registration goes through DispatcherBinding.register when the effect starts, and
                // the returned BackHandlerDisposable is built from the same binding and owner.
                binding.register(owner);
                return new BackHandlerDisposable(binding, owner, (byte) 0);
            } case 15: {
                MeasuredPlaceable placeable = (MeasuredPlaceable) first;
                ZIndexNode node = (ZIndexNode) second;
                // The captured placeable is placed at 0, 0, with the node's l0 passed along.
                PlaceableScope.o((PlaceableScope) $p, placeable, 0, 0, node.l0, 4);
                return Unit.INSTANCE;
            } case 16: {
                EntryListHolder owner = (EntryListHolder) first;
                OwnerEntry entry = (OwnerEntry) second;
                Throwable cause = (Throwable) $p;
                // The cause is ignored, and the entry is handed to k on owner.a whether or not the
                // Throwable is null.
                owner.a.k(entry);
                return Unit.INSTANCE;
            } case 17: {
                // All three values are passed to CompletionForwarder.H unchanged.
                CompletionForwarder.H((CompletionOwner) first, (DeferredHandle) second, (Throwable) $p);
                return Unit.INSTANCE;
            } case 18: {
                Completer completion = (Completer) first;
                CoroutineJob job = (DeferredHandle) second;
                Throwable cause = (Throwable) $p;
                // Cancellation goes to c() and other failures to d(cause); only normal completion
                // reads job.completedResult().
                if (cause != null) {
                    if (cause instanceof CancellationException) {
                        completion.c();
                    } else {
                        completion.d(cause);
                    }
                } else {
                    completion.b(job.completedResult());
                }
                return Unit.INSTANCE;
            } case 19: {
                Function0<Object> sender = (Function0<Object>) first;
                RingtonePickerViewModel viewModel = (RingtonePickerViewModel) second;
                ScreenEvent event = (ScreenEvent) $p;
                event.getClass();
                // Back events go to sender, and every other screen event goes to the view model's
                // onAction.
                if (event instanceof ScreenBackEvent) {
                    sender.invoke();
                } else {
                    viewModel.onAction(event);
                }
                return Unit.INSTANCE;
            } case 20: {
                String firstPart = (String) first;
                String secondPart = (String) second;
                // The two captured strings are joined with a comma and a space, so Mon and 9:00
                // give Mon, 9:00.
                SemanticsProperties.e((SemanticsPropertyReceiver) $p, firstPart + ", " + secondPart);
                return Unit.INSTANCE;
            } case 21: {
                CalendarModel formatHelper = (CalendarModel) first;
                Locale locale = (Locale) second;
                List values = (List) $p;
                // The list holds five saved values in order: two Longs, which may be null, then
                // the range start, the range end and the mode, each of which must be non-null.
                Long firstValue = (Long) values.get(0);
                Long secondValue = (Long) values.get(1);
                Object ignored = IntRange.Companion;
                Object startValue = values.get(2);
                startValue.getClass();
                int start = (Integer) startValue;
                Object endValue = values.get(3);
                endValue.getClass();
                int end = (Integer) endValue;
                // For example, the list [null, null, 1900, 2100, 0] gives the range 1900..2100 and
                // mode 0, with both Longs null.
                IntRange range = new IntRange(start, end);
                Object modeValue = values.get(4);
                modeValue.getClass();
                int mode = (Integer) modeValue;
                return new DatePickerStateImpl(firstValue, secondValue, range, mode, formatHelper, locale);
            } case 22: {
                DaoHelper owner = (DaoHelper) first;
                InvalidationStrategy onRemoveStrategy = (InvalidationStrategy) second;
                SqliteConnection statement = (SqliteConnection) $p;
                statement.getClass();
                // The statement and the captured strategy are passed straight to z on owner.b.
                owner.b.z(statement, onRemoveStrategy);
                return Unit.INSTANCE;
            } case 23: {
                Function0<Object> sender = (Function0<Object>) first;
                AlarmScanViewModel viewModel = (AlarmScanViewModel) second;
                AlarmScanEvent event = (AlarmScanEvent) $p;
                event.getClass();
                // Back events go to sender, and all other events go to viewModel.onEvent.
                if (event instanceof AlarmScanBackEvent) {
                    sender.invoke();
                } else {
                    viewModel.onEvent(event);
                }
                return Unit.INSTANCE;
            } case 24: {
                BooleanPredicate predicate = (BooleanPredicate) first;
                PredicateResult returnValue = (PredicateResult) second;
                // The captured result is returned when the predicate holds for the argument, and
                // null otherwise.
                return ((Boolean) predicate.b((PredicateInput) $p)).booleanValue() ? returnValue : null;
            } case 25: {
                CanvasDrawScope target = (CanvasDrawScope) first;
                Function1<Object, Object> block = (Function1<Object, Object>) second;
                CanvasDrawScope source = (CanvasDrawScope) $p;
                ScreenDensity density = source.M().y();
                LayoutDirectionValue layoutDirection = source.M().A();
                DrawCanvas canvas = source.M().w();
                long size = source.M().B();
                GraphicsLayer layer = (GraphicsLayer) source.M().Z;
                // All of the target's current draw parameters are saved before any of them is
                // overwritten with the source's, so the finally block can restore them.
                ScreenDensity oldDensity = target.M().y();
                LayoutDirectionValue oldLayoutDirection = target.M().A();
                DrawCanvas oldCanvas = target.M().w();
                long oldSize = target.M().B();
                GraphicsLayer oldLayer = (GraphicsLayer) target.M().Z;
                DrawParams params = target.M();
                params.S(density);
                params.T(layoutDirection);
                params.R(canvas);
                params.U(size);
                params.Z = layer;
                // m() on the source canvas is paired with k() in the finally block, which also
                // runs when block throws.
                canvas.m();
                try {
                    block.invoke(target);
                } finally {
                    canvas.k();
                    DrawParams restored = target.M();
                    // Restoring the saved values means the target's parameters after the call
                    // match those before it, even when an exception is thrown.
                    restored.S(oldDensity);
                    restored.T(oldLayoutDirection);
                    restored.R(oldCanvas);
                    restored.U(oldSize);
                    restored.Z = oldLayer;
                }
                return Unit.INSTANCE;
            } case 26: {
                Context context = (Context) first;
                Function0<Object> sender = (Function0<Object>) second;
                EmergencyAlarmEvent event = (EmergencyAlarmEvent) $p;
                event.getClass();
                if (event instanceof MuteAlarmEvent) {
                    Intent intent = new Intent("com.example.qralarm.EMERGENCY_TASK_ALARM_MUTE");
                    // setPackage limits delivery of the broadcast to receivers in this app's own
                    // package.
                    intent.setPackage(context.getPackageName());
                    context.sendBroadcast(intent);
                } else {
                    // Events that are neither mute nor back return null instead of Unit.
                    if (!(event instanceof EmergencyAlarmBackEvent)) {
                        ThrowHelpers.noWhenBranchMatched();
                        return null;
                    }
                    sender.invoke();
                }
                return Unit.INSTANCE;
            } case 27: {
                Function0<Object> sender = (Function0<Object>) first;
                EmergencyTaskViewModel viewModel = (EmergencyTaskViewModel) second;
                EmergencyTaskEvent event = (EmergencyTaskEvent) $p;
                event.getClass();
                // Back goes to sender; dismiss, value changes and confirmations each update the
                // view model's mutable state through retried compareAndSet loops.
                if (event instanceof EmergencyTaskBackEvent) {
                    sender.invoke();
                } else if (event instanceof EmergencyTaskDismissEvent) {
                    StateFlowHandle stateFlow = viewModel.mutableState;
                    Object value;
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(), EmergencyTaskState.copy$default((EmergencyTaskState) value, null, null, 6))) {}
                } else if (event instanceof TaskValueChanged) {
                    // A value change copies the task with the event's value, and the loop retries
                    // with a fresh read until compareAndSet succeeds.
                    StateFlowHandle stateFlow = viewModel.mutableState;
                    Object old;
                    EmergencyTaskState current;
                    do {
                        old = stateFlow.getValue();
                        current = (EmergencyTaskState) old;
                    } while (!stateFlow.compareAndSet(old, EmergencyTaskState.copy$default(current, EmergencyTaskConfig.copy(current.task, 0, ((TaskValueChanged) event).value, 0, 27), null, 5)));
                } else if (event instanceof EmergencyValueConfirmedEvent) {
                    // Nothing happens unless the current value equals the target, and each match
                    // uses up one remaining match.
                    int currentValue = ((EmergencyTaskState) ((StateFlowHandle) viewModel.state.X).getValue()).task.currentValue;
                    if (currentValue == ((EmergencyTaskState) ((StateFlowHandle) viewModel.state.X).getValue()).task.targetValue) {
                        int remaining = ((EmergencyTaskState) ((StateFlowHandle) viewModel.state.X).getValue()).task.remainingMatches - 1;
                        // When matches remain and the settings allow it, any earlier feedback job
                        // is cancelled before a new one is launched and stored, so each match
                        // replaces the previous job.
                        if (remaining > 0 && viewModel.settings.enabled) {
                            CoroutineJob previous = viewModel.feedbackJob;
                            if (previous != null) {
                                previous.cancel(null);
                            }
                            StandaloneCoroutine job = Builders.launch(ArrangementDefaults.viewModelScope(viewModel), null, null, new PollingCoroutine(viewModel, null), 3);
                            job.invokeOnCompletion(new ViewModelCallback(viewModel, (byte) 3));
                            viewModel.feedbackJob = job;
                        }
                        // With remainingMatches 1, a match gives 0, so the task is copied and the
                        // finishing coroutine is launched; with 3 it gives 2, and a new target is
                        // chosen instead.
                        if (remaining <= 0) {
                            StateFlowHandle stateFlow = viewModel.mutableState;
                            Object old;
                            EmergencyTaskState current;
                            do {
                                old = stateFlow.getValue();
                                current = (EmergencyTaskState) old;
                            } while (!stateFlow.compareAndSet(old, EmergencyTaskState.copy$default(current, EmergencyTaskConfig.copy(current.task, 0, 0, 0, 7), null, 5)));
                            Builders.launch(ArrangementDefaults.viewModelScope(viewModel), null, null, new ViewModelCoroutine(viewModel, null, (byte) 8), 3);
                        } else {
                            IntRange range = ((EmergencyTaskState) ((StateFlowHandle) viewModel.state.X).getValue()).task.valueRange;
                            DefaultRandom random = RandomDefault.DEFAULT;
                            // The new target must differ from the value just confirmed
                            int newTarget;
                            // The draw is repeated while it equals currentValue; with range 1..10
                            // and current value 4, a draw of 4 is retried.
                            for (newTarget = RangeRandom.random(range); newTarget == currentValue; newTarget = RangeRandom.random(range)) {
                                DefaultRandom retryRandom = RandomDefault.DEFAULT;
                            }
                            // The new target and the reduced remaining count are written together
                            // in one copy.
                            StateFlowHandle stateFlow = viewModel.mutableState;
                            Object old;
                            EmergencyTaskState current;
                            do {
                                old = stateFlow.getValue();
                                current = (EmergencyTaskState) old;
                            } while (!stateFlow.compareAndSet(old, EmergencyTaskState.copy$default(current, EmergencyTaskConfig.copy(current.task, newTarget, 0, remaining, 21), null, 5)));
                        }
                    }
                }
                return Unit.INSTANCE;
            } case 28: {
                DrawParams bindComposition = (DrawParams) first;
                LinkedHashMap cache = (LinkedHashMap) second;
                Object key = $p;
                // The binding is found by the key's runtime Kotlin class, so keys of the same
                // class share a binding, and a stored value that is not an EntryProviderBinding
                // counts as no binding.
                Object bindingInstance = ((LinkedHashMap) bindComposition.Z).get(KotlinClasses.getOrCreateKotlinClass(key.getClass()));
                EntryProviderBinding binding = null;
                if (bindingInstance instanceof EntryProviderBinding) {
                    binding = (EntryProviderBinding) bindingInstance;
                }
                ((LinkedHashMap) bindComposition.a0).get(key);
                // Computed anchors are cached per key. A missing binding or a null result falls
                // back to EmptyAlignmentLines.EMPTY, which is cached too, so later calls skip the lookup.
                Object currentAnchors = cache.get(key);
                if (currentAnchors == null) {
                    if (binding == null || (currentAnchors = (Map) binding.c.invoke(key)) == null) {
                        currentAnchors = EmptyAlignmentLines.EMPTY;
                    }
                    cache.put(key, currentAnchors);
                }
                Map anchors = (Map) currentAnchors;
                NavigationEntry result;
                // With a binding, the entry is built from the key, the binding's b result, the
                // cached anchors and its content; without one, Y builds the whole entry and the
                // anchors are not used.
                if (binding != null) {
                    Object value = binding.b.invoke(key);
                    ComposableLambdaImpl content = binding.d;
                    result = new NavigationEntry(key, value, anchors, content);
                } else {
                    result = (NavigationEntry) ((Function1<Object, Object>) bindComposition.Y).invoke(key);
                }
                return result;
            } default: {
                EntryListOwner owner = (EntryListOwner) first;
                ListOwnerEntry entry = (ListOwnerEntry) second;
                Throwable cause = (Throwable) $p;
                // The default branch ignores the cause and hands the entry to c on owner.b.
                owner.b.c(entry);
                return Unit.INSTANCE;
            }
        }
    }

}
