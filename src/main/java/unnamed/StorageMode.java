/*
 * Two storage modes, EXTERNAL and EMBEDDED, with no extra state.
 */
package unnamed;

public enum StorageMode {
    EXTERNAL,
    EMBEDDED;
}
