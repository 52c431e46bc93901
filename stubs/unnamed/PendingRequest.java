// Stand-in for an unidentified library request under the name the code uses: Y is the job waiting for it.
package unnamed;

public class PendingRequest {
    public CoroutineJob Y;
}
