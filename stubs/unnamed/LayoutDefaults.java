// Stand-in for ComposeUiNode.Companion's setters and Compose ui's Alignment constants under the names the code uses.
package unnamed;

public final class LayoutDefaults {
    public static final NodeSetter setMeasurePolicy = GlanceUpdater.SET_MEASURE_POLICY;
    public static final NodeSetter setLocalMap = GlanceUpdater.SET_LOCALS;
    public static final NodeSetter setCompositeKeyHash = GlanceUpdater.SET_KEY_HASH;
    public static final NodeSetter setModifier = GlanceUpdater.SET_MODIFIER;
    public static final Alignment alignStart = GlanceUpdater.alignStart;
    public static final Alignment alignTopStart = GlanceUpdater.alignTopStart;

    private LayoutDefaults() {
    }
}
