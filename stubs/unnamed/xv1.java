// Stand-in for an unidentified kotlinx.coroutines list entry as R8 named it (xv1).
package unnamed;

public interface xv1 {
}
