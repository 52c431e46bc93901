// Stand-in for Compose ui's SemanticsPropertiesKt.setContentDescription under its R8 name (rz4.e). Plain: the semantics block that calls it (TaggedFunction kind 20) is not made by anything in the app, and its receiver (uz4) keeps no properties.
package unnamed;

public final class rz4 {
    private rz4() {
    }

    public static void e(uz4 receiver, String description) {
    }
}
