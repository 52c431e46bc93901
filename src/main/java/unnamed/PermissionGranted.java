package unnamed;

/** Whether the camera permission is granted, as the view state is told it. */
public final class PermissionGranted implements PermissionEvent {
    public final boolean granted;

    public PermissionGranted(boolean granted) {
        this.granted = granted;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PermissionGranted && ((PermissionGranted) other).granted == granted;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(granted);
    }
}
