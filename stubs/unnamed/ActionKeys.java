// Stand-in for Compose ui's SemanticsPropertiesKt property delegates array under the name the code uses.
package unnamed;

public final class ActionKeys {
    public static final Filter[] properties = new Filter[0];

    private ActionKeys() {
    }
}
