package unnamed;

/** The backup screen's back button (ActionDispatcher2 kind 1 leaves the screen; the view model never sees it). */
public final class BackupBackEvent implements UiEvent {
    public static final BackupBackEvent INSTANCE = new BackupBackEvent();

    private BackupBackEvent() {
    }
}
