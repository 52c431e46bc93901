// Stand-in for an unidentified kotlinx.coroutines list entry as R8 named it (v31).
package unnamed;

public interface v31 {
}
