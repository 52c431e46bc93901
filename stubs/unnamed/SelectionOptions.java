// Stand-in for Compose foundation's SelectionAdjustment under the name the code uses (NONE: the offsets as given).
package unnamed;

public final class SelectionOptions {
    public static final SelectionOptions NONE = new SelectionOptions();

    private SelectionOptions() {
    }
}
