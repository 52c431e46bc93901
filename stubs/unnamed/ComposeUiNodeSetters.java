// Stand-in for ComposeUiNode.Companion's setters and Compose ui's Alignment constants under the names the code uses (ComposeUiNodeSetters).
package unnamed;

public final class ComposeUiNodeSetters {
    /** SetMeasurePolicy. */
    public static final NodeSetter SET_MEASURE_POLICY = GlanceUpdater.SET_MEASURE_POLICY;
    /** SetResolvedCompositionLocals. */
    public static final NodeSetter SET_RESOLVED_COMPOSITION_LOCALS = GlanceUpdater.SET_LOCALS;
    /** SetCompositeKeyHash. */
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = GlanceUpdater.SET_KEY_HASH;
    /** SetModifier. */
    public static final NodeSetter SET_MODIFIER = GlanceUpdater.SET_MODIFIER;

    /** Alignment.Start. */
    public static final Alignment o0 = new Alignment(-1.0f, true);
    /** Alignment.CenterHorizontally. */
    public static final Alignment CENTER_HORIZONTALLY = new Alignment(0.0f, true);
    /** Alignment.CenterVertically (a row's children). */
    public static final Alignment l0 = new Alignment(0.0f, false);
    /** Alignment.CenterVertically (a pager's pages). */
    public static final Alignment m0 = new Alignment(0.0f, false);

    private ComposeUiNodeSetters() {
    }
}
