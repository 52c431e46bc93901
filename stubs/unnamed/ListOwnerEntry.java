// Stand-in for an unidentified kotlinx.coroutines list entry under the name the code uses.
package unnamed;

public interface ListOwnerEntry {
}
