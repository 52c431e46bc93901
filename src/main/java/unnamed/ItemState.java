/*
 * Per-item state for a TrackGroupInfo of length n: a selected-indices array and an availability
 * array, each exactly n long. Both arrays are private copies, and equality is by value.
 */
package unnamed;

import java.util.Arrays;

public final class ItemState {
    public final int length;
    public final TrackGroupInfo config;
    public final boolean multiSelect;
    public final int[] selectedIndices;
    public final boolean[] availableIndices;

    static {
        // reading the field initialises PlatformInfo
        String description = PlatformInfo.description;
    }

    public ItemState(TrackGroupInfo config, boolean z, int[] selectedIndices, boolean[] availableIndices) {
        int i = config.length;
        this.length = i;
        // Both arrays must match the config's length; e.g. a length-3 config with a 2-element
        // array fails the check.
        Assertions.checkArgument(i == selectedIndices.length && i == availableIndices.length);
        this.config = config;
        // Multi-select is kept only when there is more than one item, so a single-item config is
        // always false.
        this.multiSelect = z && i > 1;
        // Cloning keeps later changes to the caller's arrays from reaching this state.
        this.selectedIndices = (int[]) selectedIndices.clone();
        this.availableIndices = (boolean[]) availableIndices.clone();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ItemState.class != obj.getClass()) {
            return false;
        }
        ItemState itemState = (ItemState) obj;
        return this.multiSelect == itemState.multiSelect && this.config.equals(itemState.config) && Arrays.equals(this.selectedIndices, itemState.selectedIndices) && Arrays.equals(this.availableIndices, itemState.availableIndices);
    }

    public int hashCode() {
        // Uses the 31 multiplier over multiSelect, config, the selected array and the availability
        // array, the same fields equals compares. length is left out because it comes from config.
        return Arrays.hashCode(this.availableIndices) + ((Arrays.hashCode(this.selectedIndices) + (((this.config.hashCode() * 31) + (this.multiSelect ? 1 : 0)) * 31)) * 31);
    }
}
