/*
 * Implements a two-argument composable body in one of two forms, chosen by which constructor built
 * it. The ModifierInterface form forwards its modifier, weight and child to xs5.a. The Bounds form
 * emits, unless the composer skips, one reusable layout node that carries a row measure policy,
 * the composition locals, the key hash and a modifier built from weight and bounds, then composes
 * the child inside that node.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableContent implements tb2 {
    /**
     * Set only by the constructors: 1 for the Bounds form, 0 for the ModifierInterface form; g switches on it.
     */
    public final byte kind;
    public final float weight;
    public final Object content;
    public final ComposableLambdaImpl child;

    /**
     * Builds the Bounds form that g handles in its default case; weight, bounds and child are
     * kept.
     */
    public ComposableContent(float weight, Bounds content, float extra1, float extra2, ComposableLambdaImpl child) {
        this.kind = 1;
        this.weight = weight;
        this.content = content;
        this.child = child;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ComposableLambdaImpl child = this.child;
        Object content = this.content;
        float weight = this.weight;
        // kind selects which constructor built this instance
        switch (kind) {
            case 0: {
                ModifierInterface modifier = (ModifierInterface) content;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The fixed 385 goes through MonotonicMarks.a0 as the last argument; the value of
                // p2 is not read.
                xs5.a(modifier, weight, child, composer, MonotonicMarks.a0(385));
                return unit;
            }
            default: {
                Bounds bounds = (Bounds) content;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // The first argument is bit 0 of p2, and the second is whether bits 0 and 1 differ
                // from 2. For example, 2 gives (0, false) and 3 gives (1, true). A false result
                // skips the whole group.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // SizeModifierFactory.b is given the empty modifier, 0.0F and weight, and
                    // PaddingModifiers.padding then applies bounds to the result.
                    ModifierInterface padded = PaddingModifiers.padding(SizeModifierFactory.b(ModifierCompanion.EMPTY, 0.0F, weight, 1), bounds);
                    RowMeasurePolicy policy = RowMeasurePolicies.rowMeasurePolicy(ArrangementDefaults.d, GlanceUpdater.m0, composer, 54);
                    // The key hash and the current locals are read before the node group is
                    // opened, so they describe the enclosing position.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap scope = composer.currentLocals();
                    ModifierInterface withLayout = ListsAndContexts.J(composer, padded);
                    ComposeUiNodeCompanion.COMPANION.getClass();
                    // Between startReusableNode and endGroup(true) the steps keep this order: node creation or reuse,
                    // then the policy, scope, hash and modifier values, then the child.
                    composer.startReusableNode();
                    // While inserting, a new node is created from LayoutNodeFactory.P0; otherwise
                    // the node already at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(LayoutNodeFactory.P0);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(GlanceUpdater.H0, composer, policy);
                    NodeUpdater.set(GlanceUpdater.G0, composer, scope);
                    Integer boxedHashCode = Integer.valueOf(hashCode);
                    NodeUpdater.set(GlanceUpdater.I0, composer, boxedHashCode);
                    // Called right after the hash is set and before the modifier value.
                    NodeUpdater.finishKeyHash(composer);
                    NodeUpdater.set(GlanceUpdater.F0, composer, withLayout);
                    // An empty replace group with a fixed key is opened and closed before the
                    // child runs.
                    composer.startReplaceGroup(1884008924);
                    composer.endGroup(false);
                    Integer arg = 6;
                    // The child gets es4.a, the composer and the fixed value 6.
                    child.f(es4.a, composer, arg);
                    // Pairs with startReusableNode, closing the node group after the child.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the ModifierInterface form that g handles in case 0.
     */
    public ComposableContent(ModifierInterface content, float weight, ComposableLambdaImpl child, int extra) {
        this.kind = 0;
        this.content = content;
        this.weight = weight;
        this.child = child;
    }
}
