// Stand-in for Compose foundation's TextFieldSelectionManager (handle drags move the selection) under the name the code uses.
package unnamed;

public final class TextFieldSelectionManager {
    public final LayoutModel layout;
    public final Selectable selectable;
    private Offset draggingHandle;
    private long dragPosition;

    public TextFieldSelectionManager(LayoutModel layout, Selectable selectable) {
        this.layout = layout;
        this.selectable = selectable;
    }

    /** The dragged handle and the current drag position. */
    public void updateDragPosition(Offset handle, long position) {
        draggingHandle = handle;
        dragPosition = position;
    }

    public long currentDragPosition() {
        return dragPosition;
    }

    /** The selection from start to end (packed start high, end low), kept ordered. */
    public long updateSelection(Selectable.Value value, int start, int end, boolean isStartHandle, SelectionOptions adjustment,
            boolean isTouchBasedSelection, boolean isSelectionHandle, SelectionLayoutCache previous) {
        int length = value.text.length();
        int s = Math.max(0, Math.min(length, start));
        int e = Math.max(0, Math.min(length, end));
        return ((long) s << 32) | (e & 0xFFFFFFFFL);
    }
}
