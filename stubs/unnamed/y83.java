// Stand-in for androidx.lifecycle's Lifecycle.Event under its R8 name (y83).
package unnamed;

public enum y83 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
