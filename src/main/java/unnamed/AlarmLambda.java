/*
 * Holds four composable bodies in one Function3, and invoke picks one by kind. Kinds 0, 1 and 2
 * receive a route object, a Composer and a changed-flags int. They build remembered callbacks from
 * the AlarmActivity, the AlarmData and alarmId, then pass those callbacks, with values read from
 * the route, to Scheduler.schedule, AlarmScanScreen.await or EmergencyTaskLauncher.launch. Any
 * other kind receives a Modifier and emits a layout node whose content ContentColorProvider.render
 * draws. Each branch casts activity and state on the assumption that the constructor stored
 * matching types for that kind.
 */
package unnamed;

import kotlin.Unit;

import com.zentaza.qralarm.alarm.activity.AlarmActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AlarmLambda implements Function3<Object, Object, Object, Object> {

    // Selects which composable body invoke runs.
    public final byte kind;
    /**
     * Holds an AlarmActivity for kinds 0 to 2 and a ProviderScope for the default branch; state
     * likewise holds AlarmData or a ContentBlock.
     */
    public final Object activity;
    public final Object state;
    /**
     * Serves as a remember key in kinds 0 to 2 and is passed to ContentColorProvider.render in the
     * default branch.
     */
    public final long alarmId;

    /**
     * Builds the kind 3 body. Any kind outside 0 to 2 runs the default branch, which casts
     * activity to ProviderScope and state to ContentBlock.
     */
    public AlarmLambda(long alarmId, ProviderScope providerScope, ContentBlock castToAlarmId) {
        this.kind = 3;
        this.alarmId = alarmId;
        this.activity = providerScope;
        this.state = castToAlarmId;
    }

    /**
     * Builds the kind 2 body, which hands the route's alarm id and two remembered callbacks to
     * EmergencyTaskLauncher.launch.
     */
    public AlarmLambda(long alarmId, AlarmData alarmData, AlarmActivity activity) {
        this.kind = 2;
        this.activity = activity;
        this.state = alarmData;
        this.alarmId = alarmId;
    }

    /**
     * Takes kind from b. Only 0, 1 or 2 suit these argument types, because any other value reaches
     * the default branch, where the ProviderScope cast fails on an AlarmActivity.
     */
    public AlarmLambda(AlarmActivity alarmActivity2, long l, AlarmData alarmData2, byte b) {
        this.kind = b;
        this.activity = alarmActivity2;
        this.alarmId = l;
        this.state = alarmData2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        // rememberedValue yields Composer.EMPTY for a slot that was never written, so comparing
        // with it creates each callback on first composition.
        Object empty = Composer.EMPTY;
        long l = this.alarmId;
        Unit unit = Unit.INSTANCE;
        // Changed-state bits for the route parameter: 4 marks it changed and 2 unchanged. The
        // default branch overwrites this local with its own result.
        int changedFlag = 4;
        Object securityData = this.state;
        Object fillPageParameters = this.activity;
        boolean alwaysFalse = false;
        switch (b) {
            case 0: {
                int i;
                AlarmActivity alarmActivity2 = (AlarmActivity) fillPageParameters;
                AlarmData alarmData2 = (AlarmData) securityData;
                AlarmRoute d = (AlarmRoute) obj;
                Composer id = (Composer) obj2;
                int n = (Integer) obj3;
                i = AlarmActivity.stability;
                d.getClass();
                // Bits 1 and 2 (mask 6) are zero when the caller left the route's state unknown,
                // so it is worked out here: with bit 8 clear the composer compares by instance,
                // otherwise by equality. For n = 0 and a different route, n becomes 4.
                if ((n & 6) == 0) {
                    n |= ((n & 8) == 0 ? !id.changedInstance(d) : !id.changed(d)) ? 2 : changedFlag;
                }
                // The second argument is false only when n & 19 equals 18, for example n = 18
                // (route marked unchanged plus bit 16). In that case the body may be skipped, and
                // skipToGroupEnd keeps the composer's group position in step.
                boolean boolean1 = id.shouldExecute(n & 1, (n & 19) != 18 ? true : false);
                if (boolean1) {
                    long idOfAlarm = d.idOfAlarm;
                    // Passes true to the scheduler while the activity has not recorded a
                    // dismissal.
                    boolean nonSuspendAlarmDismissed = !alarmActivity2.alarmDismissed;
                    // The non-short-circuit | makes both changed calls run every time. Each call
                    // reads and records a composer slot, so skipping one would shift the slots
                    // that later calls read.
                    boolean firstChanged = (id.changed(alarmActivity2) | id.changed(l));
                    Object wrappedLambda = id.rememberedValue();
                    // A callback is rebuilt only when one of its keys changed or its slot is
                    // empty, so unchanged compositions pass the same instances. The four remember
                    // blocks are read positionally in this fixed order.
                    if (firstChanged || wrappedLambda == empty) {
                        // ActivityLambda kinds 1 and 2 and DataLambda kinds 0 and 1 supply the
                        // four callbacks, in the order Scheduler.schedule takes them.
                        wrappedLambda = new ActivityLambda(alarmActivity2, l, (byte) 1);
                        id.updateRememberedValue((Object) wrappedLambda);
                    }
                    Function0<Object> firstAction = (Function0<Object>) wrappedLambda;
                    boolean secondChanged = (id.changed(alarmData2) | id.changed(l));
                    Object securityData2 = id.rememberedValue();
                    if (secondChanged || securityData2 == empty) {
                        securityData2 = new DataLambda(alarmData2, l, (byte) 0);
                        id.updateRememberedValue((Object) securityData2);
                    }
                    Function0<Object> secondAction = (Function0<Object>) securityData2;
                    boolean thirdChanged = (id.changed(alarmActivity2) | id.changed(l));
                    Object alarmCollect = id.rememberedValue();
                    if (thirdChanged || alarmCollect == empty) {
                        alarmCollect = new ActivityLambda(alarmActivity2, l, (byte) 2);
                        id.updateRememberedValue((Object) alarmCollect);
                    }
                    Function0<Object> thirdAction = (Function0<Object>) alarmCollect;
                    boolean fourthChanged = (id.changed(alarmData2) | id.changed(l));
                    Object width = id.rememberedValue();
                    if (fourthChanged || width == empty) {
                        width = new DataLambda(alarmData2, l, (byte) 1);
                        id.updateRememberedValue((Object) width);
                    }
                    Function0<Object> securityData3 = ((Function0<Object>) width);
                    Scheduler.schedule(idOfAlarm, nonSuspendAlarmDismissed, firstAction, secondAction, thirdAction, securityData3, id, 0);
                } else {
                    id.skipToGroupEnd();
                }

                break;
            }
            case 1: {
                AlarmActivity alarmActivity2 = (AlarmActivity) fillPageParameters;
                AlarmData alarmData2 = (AlarmData) securityData;
                RouteState routeState = (RouteState) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                int stability = AlarmActivity.stability;
                routeState.getClass();
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? !composer.changedInstance(routeState) : !composer.changed(routeState)) ? 2 : changedFlag;
                }
                // Uses the same skip rule as kind 0; here the route's alarmId and enabled flag go
                // to AlarmScanScreen.await.
                boolean execute = composer.shouldExecute(changed & 1, (changed & 19) != 18 ? true : alwaysFalse);
                if (execute) {
                    long alarmIdOfRoute = routeState.alarmId;
                    boolean nonSuspendEnabled = routeState.enabled;
                    // The Function1 callback captures activity, alarmId and data, so it is keyed
                    // on all three. The Function0 built next captures only activity and data, so
                    // only those two key it.
                    boolean callbackChanged = (composer.changed(alarmActivity2) | composer.changed(l) | composer.changed(alarmData2));
                    Object callbackValue = composer.rememberedValue();
                    if (callbackChanged || callbackValue == empty) {
                        callbackValue = new AlarmActivityCallback(l, alarmData2, alarmActivity2);
                        composer.updateRememberedValue((Object) callbackValue);
                    }
                    Function1<Object, Object> callback = (Function1<Object, Object>) callbackValue;
                    boolean actionChanged = (composer.changed(alarmActivity2) | composer.changed(alarmData2));
                    Object alarmActivity3 = composer.rememberedValue();
                    if (actionChanged || alarmActivity3 == empty) {
                        alarmActivity3 = new ActivityDataLambda(alarmActivity2, alarmData2, (byte) 1);
                        composer.updateRememberedValue((Object) alarmActivity3);
                    }
                    AlarmScanScreen.await(alarmIdOfRoute, nonSuspendEnabled, callback, (Function0<Object>) alarmActivity3, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                break;
            }
            case 2: {
                AlarmActivity alarmActivity2 = (AlarmActivity) fillPageParameters;
                AlarmData alarmData2 = (AlarmData) securityData;
                RouteId routeId = (RouteId) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                int stability = AlarmActivity.stability;
                routeId.getClass();
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? !composer.changedInstance(routeId) : !composer.changed(routeId)) ? 2 : changedFlag;
                }
                boolean execute = composer.shouldExecute(changed & 1, (changed & 19) != 18);
                if (execute) {
                    long routeAlarmId = routeId.alarmId;
                    // The first callback, ActivityDataLambda kind 0, is keyed on activity and
                    // data. The second, ActivityLambda kind 0, is keyed on activity and alarmId,
                    // matching what each captures.
                    boolean dataChanged = (composer.changed(alarmActivity2) | composer.changed(alarmData2));
                    Object dataValue = composer.rememberedValue();
                    if (dataChanged || dataValue == empty) {
                        dataValue = new ActivityDataLambda(alarmActivity2, alarmData2, (byte) 0);
                        composer.updateRememberedValue((Object) dataValue);
                    }
                    Function0<Object> dataAction = (Function0<Object>) dataValue;
                    boolean activityChanged = (composer.changed(alarmActivity2) | composer.changed(l));
                    Object dialogPositiveButtonAction = composer.rememberedValue();
                    if (activityChanged || dialogPositiveButtonAction == empty) {
                        dialogPositiveButtonAction = new ActivityLambda(alarmActivity2, l, (byte) 0);
                        composer.updateRememberedValue((Object) dialogPositiveButtonAction);
                    }
                    Function0<Object> securityData4 = (Function0<Object>)
                            dialogPositiveButtonAction;
                    EmergencyTaskLauncher.launch(routeAlarmId, dataAction, securityData4, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                break;
            }
            default: {
                ProviderScope scope = (ProviderScope) fillPageParameters;
                ContentBlock content = (ContentBlock) securityData;
                Modifier modifier = (Modifier) obj;
                Composer block = (Composer) obj2;
                int marker = (Integer) obj3;
                // Only changedInstance is consulted, so the modifier counts as changed whenever it
                // is a different object, even if it is equal.
                if ((marker & 6) == 0) {
                    changedFlag = !block.changedInstance(modifier) ? 2 : changedFlag;
                    marker |= changedFlag;
                }

                boolean shouldExecute = block.shouldExecute(marker & 1, (marker & 19) != 18 ? true : false);
                if (shouldExecute) {
                    // Emits one layout node. startNode runs first, then createNode on first
                    // insertion or useNode to reuse the existing node. Measure policy, composition
                    // locals, key hash and resolved modifier are then set in that order before the
                    // content renders, and endGroup(true) closes the group opened by startNode.
                    LayoutPolicy measurePolicy = BoxLayout.rememberBox(GlanceUpdater.boxAlignment, false);
                    // Folds compoundKeyHash to an int with Long.hashCode before boxing it for
                    // SET_KEY_HASH.
                    int compositeKeyHash = Long.hashCode(block.compoundKeyHash);
                    LocalsMap currentCompositionLocalMap = block.currentCompositionLocalScope();
                    Modifier resolved = Materializer.materialize(block, modifier);
                    NodeFactories.LAYOUT_NODE.getClass();
                    block.startNode();
                    if (block.inserting) {
                        block.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        block.useNode();
                    }

                    NodeUpdates.set(GlanceUpdater.SET_MEASURE_POLICY, block, measurePolicy);
                    NodeUpdates.set(GlanceUpdater.SET_LOCALS, block, currentCompositionLocalMap);
                    Integer boxedKeyHash = compositeKeyHash;
                    NodeUpdates.set(GlanceUpdater.SET_KEY_HASH, block, boxedKeyHash);
                    NodeUpdates.finishKeyHash(block);
                    NodeUpdates.set(GlanceUpdater.SET_MODIFIER, block, resolved);
                    ContentColorProvider.render(l, scope, content, block, 0);
                    block.endGroup(true);
                } else {
                    block.skipToGroupEnd();
                }

                break;
            }
        }

        // Returns Unit for every kind, whether the body ran or was skipped.
        return unit;
    }
}
