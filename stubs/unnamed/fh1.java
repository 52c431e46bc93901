// Stand-in for an unidentified kotlinx.coroutines owner as R8 named it (fh1).
package unnamed;

public interface fh1 {
}
