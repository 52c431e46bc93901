// Stand-in for Compose foundation's text context-menu session (its item click handler) under the name the code uses.
package unnamed;

public interface Callbacks {
    void onItem(Object item);
}
