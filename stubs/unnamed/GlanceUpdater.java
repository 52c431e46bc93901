// Stand-in for ComposeUiNode.Companion's setters and the Alignment constants that Column and Row use, under the name the code uses (not Glance).
package unnamed;

public final class GlanceUpdater {
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter("SetMeasurePolicy");
    public static final NodeSetter SET_LOCALS = new NodeSetter("SetResolvedCompositionLocals");
    public static final NodeSetter SET_KEY_HASH = new NodeSetter("SetCompositeKeyHash");
    public static final NodeSetter SET_MODIFIER = new NodeSetter("SetModifier");

    /** The setters and alignments under the spellings the theme and emergency settings screens use. */
    public static final NodeSetter setMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = SET_LOCALS;
    public static final NodeSetter setLocalScope = SET_LOCALS;
    public static final NodeSetter setHash = SET_KEY_HASH;
    public static final NodeSetter setKeyHash = SET_KEY_HASH;
    public static final NodeSetter setModifier = SET_MODIFIER;
    /** Alignment.TopStart (a box's content; the stand-in places it by its horizontal part). */
    public static final Alignment alignTopStart = new Alignment(-1.0f, true);
    public static final Alignment boxAlignment = alignTopStart;

    /** Alignment.Start: a column's children start at its start edge. */
    public static final Alignment COLUMN_ALIGNMENT = new Alignment(-1.0f, true);
    /** Alignment.CenterVertically: a row's children are centred vertically. */
    public static final Alignment ROW_ALIGNMENT = new Alignment(0.0f, false);
    /** Alignment.Start and Alignment.CenterVertically under the screens' spellings. */
    public static final Alignment alignStart = COLUMN_ALIGNMENT;
    public static final Alignment columnAlignment = alignStart;
    public static final Alignment alignCenterVertically = ROW_ALIGNMENT;

    private GlanceUpdater() {
    }

    /** Alignment.CenterVertically, as the alarm row names it. */
    public static final Alignment centerAlignment = ROW_ALIGNMENT;
}
