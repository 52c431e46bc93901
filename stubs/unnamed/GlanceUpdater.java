// Stand-in for ComposeUiNode.Companion's setters and the Alignment constants that Column and Row use, under the name the code uses (not Glance).
package unnamed;

public final class GlanceUpdater {
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter("SetMeasurePolicy");
    public static final NodeSetter SET_LOCALS = new NodeSetter("SetResolvedCompositionLocals");
    public static final NodeSetter SET_KEY_HASH = new NodeSetter("SetCompositeKeyHash");
    public static final NodeSetter SET_MODIFIER = new NodeSetter("SetModifier");

    /** Alignment.Start: a column's children start at its start edge. */
    public static final Alignment COLUMN_ALIGNMENT = new Alignment(-1.0f, true);
    /** Alignment.CenterVertically: a row's children are centred vertically. */
    public static final Alignment ROW_ALIGNMENT = new Alignment(0.0f, false);

    private GlanceUpdater() {
    }

    /** Alignment.CenterVertically, as the alarm row names it. */
    public static final Alignment centerAlignment = ROW_ALIGNMENT;
}
