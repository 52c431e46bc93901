// Stand-in for Compose ui's SemanticsPropertiesKt.setContentDescription under the name the code uses (SemanticsProperties.e). Plain: the semantics block that calls it (TaggedFunction kind 20) is not made by anything in the app, and its receiver (SemanticsPropertyReceiver) keeps no properties.
package unnamed;

public final class SemanticsProperties {
    private SemanticsProperties() {
    }

    public static void e(SemanticsPropertyReceiver receiver, String description) {
    }
}
