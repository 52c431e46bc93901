/*
 * A no-argument function whose invoke acts on a sheet state according to the kind byte. Depending
 * on the branch, it launches SheetEffectBlock coroutines in the given scope, calls onDismiss
 * directly, or runs a dismiss handler once the launched job completes. The three-argument
 * constructor fixes kind 0, and every branch returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ExpandedSheetEffect implements Function0<Object> {
    public final byte kind;

    public final SheetState sheetState;

    public final CoroutineScope scope;

    public final Function0<Object> onDismiss;

    public ExpandedSheetEffect(SheetState sheetState, CoroutineScope scope, Function0<Object> onDismiss, byte kind) {
        this.kind = kind;
        this.sheetState = sheetState;
        this.scope = scope;
        this.onDismiss = onDismiss;
    }

    /**
     * Fixes kind 0, the branch that reacts to the sheet's current value.
     */
    public ExpandedSheetEffect(SheetState sheetState, Function0<Object> onDismiss, CoroutineScope scope) {
        this.kind = 0;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0<Object> onDismiss = this.onDismiss;
        CoroutineScope scope = this.scope;
        SheetState sheetState = this.sheetState;
        switch(kind) {
            case 0: {
                // Branches on the ordinal of currentValue: ordinal 1 calls onDismiss at once,
                // ordinal 2 launches block variant 2, and any other ordinal launches variant 3.
                switch (sheetState.currentValue().ordinal()){
                    case 1:
                        onDismiss.invoke();
                        break;
                    case 2:
                        CoroutineLauncher.launch(scope, null, null,
                                new SheetEffectBlock(sheetState, null, (byte)2), 3);
                        break;
                    default:
                        CoroutineLauncher.launch(scope, null, null,
                                new SheetEffectBlock(sheetState, null, (byte)3), 3);
                }

                return unit;
            }
            case 1: {
                SheetValue hidden = SheetValue.Hidden;
                // A coroutine is launched only when the Hidden value is enabled; when its job
                // completes, a dismiss listener holding the state and onDismiss runs.
                if ((Boolean)sheetState.valueEnabled.get(hidden)) {
                    CoroutineLauncher.launch(scope, null, null,
                            new SheetEffectBlock(sheetState, null, (byte)6), 3)
                            .invokeOnCompletion(new SheetDismissListener(sheetState, onDismiss, (byte)0));
                }

                return unit;
            }
            case 2: {
                SheetValue hidden = SheetValue.Hidden;
                // Same shape as kind 1, but with block variant 9 and listener variant 2.
                if ((Boolean)sheetState.valueEnabled.get(hidden)) {
                    CoroutineLauncher.launch(scope, null, null,
                            new SheetEffectBlock(sheetState, null, (byte)9), 3)
                            .invokeOnCompletion(new SheetDismissListener(sheetState, onDismiss, (byte)2));
                }

                return unit;
            }
            default: {
                // An expanded sheet that also has a PartiallyExpanded anchor gets block variant 10
                // with no completion handler; otherwise variant 11 runs, and onDismiss is wrapped
                // to run when its job completes.
                if (sheetState.currentValue() == SheetValue.Expanded &&
                        sheetState.anchors.getPositions().contains(SheetValue.PartiallyExpanded)) {
                    CoroutineLauncher.launch(scope, null, null,
                            new SheetEffectBlock(sheetState, null, (byte)10), 3);
                } else {
                    CoroutineLauncher.launch(scope, null, null,
                            new SheetEffectBlock(sheetState, null, (byte)11), 3)
                            .invokeOnCompletion(new OnDismissAction(onDismiss, (byte)3));
                }

                return unit;
            }
        }
    }
}
