// Stand-in for Compose foundation's LocalOverscrollConfiguration-style CompositionLocal (an enabled flag) under the name the code uses.
package unnamed;

public final class SettingKeys {
    private SettingKeys() {
    }

    /** Its default: enabled. */
    public static final LocalKey ENABLED = new LocalKey(new EnabledHolder(new MutableState(Boolean.TRUE)));
}
