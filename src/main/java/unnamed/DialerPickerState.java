package unnamed;

/** What the edit screen's time picker dialog reports: whether it is shown (DialerPickerDialogVisible), or a picked time. */
public abstract class DialerPickerState {
    protected DialerPickerState() {
    }
}
