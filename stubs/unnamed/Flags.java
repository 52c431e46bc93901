// Stand-in for Compose runtime's updateChangedFlags under another name the code uses: it is ComposeFlags.update.
package unnamed;

public final class Flags {
    private Flags() {
    }

    public static int mask(int flags) {
        return ComposeFlags.update(flags);
    }
}
