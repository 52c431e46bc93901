// Stand-in for an library interface (unidentified) that AbstractTask implements; it declares nothing the tree calls.
package unnamed;

public interface TaskMarker {
}
