// Stand-in for an unidentified kotlinx.coroutines owner under the name the code uses.
package unnamed;

public interface CompletionOwner {
}
